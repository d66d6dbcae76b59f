/*
 * Builds lookup tables once, in the static initializer: hex digit chars in both cases together
 * with their byte forms, utf8Lengths indexed by byte value, and hexValues mapping a byte to its
 * digit value. Other tables are built inside the same block only as intermediate steps.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.json;

import java.util.Arrays;

public abstract class EscapeTables {

  public final static char[] hexUpperDigits = "0123456789ABCDEF".toCharArray();

  public final static char[] hexLowerDigits = "0123456789abcdef".toCharArray();

  public final static byte[] hexUpperBytes;

  public final static byte[] hexLowerBytes;

  public final static int[] utf8Lengths;

  public final static int[] hexValues;

  static {
    int length = hexUpperDigits.length;
    hexUpperBytes = new byte[length];
    hexLowerBytes = new byte[length];
    for (int i = 0; i < length; i++) {
      // The cast keeps each value, since every hex digit is below 128.
      hexUpperBytes[i] = (byte) hexUpperDigits[i];
      hexLowerBytes[i] = (byte) hexLowerDigits[i];
    }

    // Codes 0 to 31 are marked -1 and two single positions get 1; all other entries stay 0, and
    // this array seeds the lower half of utf8Lengths.
    int[] baseCodes = new int[256];
    for (int c = 0; c < 32; c++) {
      baseCodes[c] = -1;
    }
    baseCodes[34] = 1;
    baseCodes[92] = 1;

    utf8Lengths = new int[256];
    System.arraycopy(baseCodes, 0, utf8Lengths, 0, 256);
    for (int c = 128; c < 256; c++) {
      // Classifies each possible lead byte by its top bits: 0xC3 & 0xE0 is 192, giving 2, and 0xE2
      // & 0xF0 is 224, giving 3; bytes 128 to 191 match no pattern and get -1.
      utf8Lengths[c] =
          (c & 0xe0) == 192 ? 2 :
          (c & 0xf0) == 224 ? 3 :
          (c & 0xf8) == 240 ? 4 :
                              -1;
    }

    // The following tables are built but not kept.
    int[] nameCodes = newEscapes((byte) -1);
    // Starts every entry at -1, then clears those for identifier-part chars from 33 upward, plus
    // five extra positions.
    for (int c = 33; c < 256; c++) {
      if (Character.isJavaIdentifierPart((char) c)) {
        nameCodes[c] = 0;
      }
    }
    nameCodes[64] = 0;
    nameCodes[35] = 0;
    nameCodes[42] = 0;
    nameCodes[45] = 0;
    nameCodes[43] = 0;

    int[] nameCodesUtf8 = new int[256];
    System.arraycopy(nameCodes, 0, nameCodesUtf8, 0, 256);
    Arrays.fill(nameCodesUtf8, 128, 128, 0);

    int[] commentCodes = new int[256];
    // Copying the upper half of utf8Lengths lets multi-byte lead bytes keep their lengths in these
    // tables too.
    System.arraycopy(utf8Lengths, 128, commentCodes, 128, 128);
    Arrays.fill(commentCodes, 0, 32, -1);
    commentCodes[9] = 0;
    commentCodes[10] = 10;
    commentCodes[13] = 13;
    commentCodes[42] = 42;

    int[] whitespaceCodes = new int[256];
    System.arraycopy(utf8Lengths, 128, whitespaceCodes, 128, 128);
    Arrays.fill(whitespaceCodes, 0, 32, -1);
    whitespaceCodes[32] = 1;
    whitespaceCodes[9] = 1;
    whitespaceCodes[10] = 10;
    whitespaceCodes[13] = 13;
    whitespaceCodes[47] = 47;
    whitespaceCodes[35] = 35;

    int[] outputEscapes = new int[128];
    for (int c = 0; c < 32; c++) {
      outputEscapes[c] = -1;
    }
    outputEscapes[34] = 34;
    outputEscapes[92] = 92;
    outputEscapes[8] = 98;
    outputEscapes[9] = 116;
    outputEscapes[12] = 102;
    outputEscapes[10] = 110;
    outputEscapes[13] = 114;

    // Every entry is -1 except the digit positions: in the letter loop c = 1 sets index 98 and
    // index 66 to 11.
    hexValues = newEscapes((byte) -1);
    for (int c = 0; c < 10; c++) {
      hexValues[c + 48] = c;
    }

    for (int c = 0; c < 6; c++) {
      hexValues[c + 97] = c + 10;
      hexValues[c + 65] = c + 10;
    }
  }

  /**
   * The byte argument widens to int, so (byte) -1 fills all 256 entries with -1.
   */
  private static int[] newEscapes(byte value) {
    int[] bytes = new int[256];
    Arrays.fill(bytes, value);
    return bytes;
  }
}
