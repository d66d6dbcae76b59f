/*
 * Holds a character set as a membership bitmap over the 128 ASCII codes, plus one flag that admits
 * or rejects every char at or above 128. AsciiSetBuilder fills the bitmap and reads it back
 * through the static accessors; matches tests strings against it, negate yields the complement,
 * and describe renders the members.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ascii;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;

import java.util.BitSet;

public final class AsciiSet {

  private final BitSet bitSet;
  private final boolean allowNonAscii;
  private static final int LENGTH = 0x80;

  /**
   * Stores the given BitSet without copying, so later changes to it, such as those made by the
   * builder that passed it in, show up in this set.
   */
  public AsciiSet(BitSet bitSet, boolean allowNonAscii) {
    this.bitSet = bitSet;
    this.allowNonAscii = allowNonAscii;
  }

  public static BitSet getBitSet(AsciiSet set) {
    return set.bitSet;
  }

  public static boolean isAllowNonAscii(AsciiSet set) {
    return set.allowNonAscii;
  }

  /**
   * Lists members in code order, each preceded by a space: a set holding '\n' and 'a' gives "[ \n
   * a ]" with a literal backslash, and an empty set gives "[ ]".
   */
  public String describe(boolean hideControlChars) {
    StringBuilder sb = new StringBuilder("[");
    for (int i = 0; i < LENGTH; i++) {
      if (bitSet.get(i)) {
        char c = (char) i;
        String s = null;
        switch (c) {
        case '\r':
          s = "\\r";
          break;
        case '\n':
          s = "\\n";
          break;
        case '\t':
          s = "\\t";
          break;
        case ' ':
          s = "<space>";
          break;
        default:
          if (c < 32 || c == 127) {
            if (hideControlChars) {
              continue;
            } else {
              s = Strings.wrap(i, "(", ")");
            }
          }
        }
        sb.append(' ');
        if (s == null) {
          sb.append(c);
        } else {
          sb.append(s);
        }
      }
    }
    return sb.append(" ]").toString();
  }

  /**
   * Flips only bits 0 to 127 and inverts the flag, so every char the old set accepted is now
   * rejected, and the reverse.
   */
  public AsciiSet negate() {
    BitSet b = (BitSet) bitSet.clone();
    b.flip(0, LENGTH);
    return new AsciiSet(b, !allowNonAscii);
  }

  /**
   * Returns false at the first char outside the set; an empty string returns true.
   */
  public boolean matches(String string) {
    for (int i = 0, n = string.length(); i < n; i++) {
      char c = string.charAt(i);
      if (c >= 128) {
        if (!allowNonAscii)
          return false;
      } else if (!bitSet.get(c))
        return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return describe(false);
  }
}
