package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers;

/**
 * Turns a name into the keypad digits that type it (abc = 2 ... wxyz = 9), one character for
 * one, so that a digit query found in the result marks the same positions in the name. Digits
 * and other characters stay as they are.
 */
public final class T9Converter {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
    private static final String DIGITS = "22233344455566677778889999";

    private T9Converter() {
    }

    public static String toT9Digits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = Character.toLowerCase(text.charAt(i));
            int index = LETTERS.indexOf(c);
            sb.append(index >= 0 ? DIGITS.charAt(index) : c);
        }
        return sb.toString();
    }
}
