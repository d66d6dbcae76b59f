package com.zentarel.mycontacts.contactapp.phonecalls.dialer.http;

/**
 * The upper-case hex digits that percent-encoding writes after '%': index 2 gives '2', 11 gives 'B'.
 */
public final class HexDigits {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexDigits() {
    }

    public static char[] digits() {
        return DIGITS;
    }
}
