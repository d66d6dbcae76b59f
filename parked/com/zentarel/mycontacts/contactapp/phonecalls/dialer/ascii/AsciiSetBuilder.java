/*
 * Collects allowed ASCII codes and the non-ASCII flag step by step, then wraps them in an AsciiSet
 * through build.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ascii;

import java.util.BitSet;

public final class AsciiSetBuilder {
  
  private final BitSet bitSet;
  private boolean allowNonAscii;

  public AsciiSetBuilder() {
    this.bitSet = new BitSet(128);
    allowNonAscii = false;
  }

  public AsciiSetBuilder(AsciiSet other) {
    // Cloning keeps edits made here from reaching the source set.
    bitSet = (BitSet) AsciiSet.getBitSet(other).clone();
    allowNonAscii = AsciiSet.isAllowNonAscii(other);
  }

  /**
   * Passes its own BitSet, so calls made after build also change the sets already built.
   */
  public AsciiSet build() {
    return new AsciiSet(bitSet, allowNonAscii);
  }

  public void allowNonAscii() {
    allowNonAscii = true;
  }

  public void allow(char ch) {
    bitSet.set(ch);
  }

  public void disallow(char ch) {
    bitSet.set(ch, false);
  }

  public void allowRange(int bottom, int top) {
    // BitSet.set excludes its end index, so the +1 makes top inclusive: allowRange(48, 57) sets 48
    // through 57.
    bitSet.set(bottom, top + 1);
  }

  public void setAll(String chars, boolean allow) {
    for (int i = 0, n = chars.length(); i < n; i++) {
      // Chars at or above 128 set bits that matches never reads, because those chars go to the
      // flag instead.
      bitSet.set(chars.charAt(i), allow);
    }
  }

  public void allowAll() {
    bitSet.set(0, 128);
    allowNonAscii = true;
  }
}
