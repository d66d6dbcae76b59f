/*
 * Turns a name into the phone keypad digits that spell it. The static block builds a
 * digit-to-letters map for keys 2 to 9 and inverts it into a letter-to-digit map. toDigits
 * uppercases the name, removes spaces, looks up each character and drops any character that has no
 * keypad letter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

public abstract class PhoneNumberFormatter {
    public static final int UNSET = 0;
    /**
     * Keys 0 and 1 have no letters, so they are absent from this map.
     */
    private static final Map<Character, String> t9Map;
    private static final Map<Character, Character> charToDigit;

    static {
        Pair[] valuePairArr = new Pair[8];
        Character ch = '2';

        valuePairArr[0] = new Pair(ch, "ABC");
        Character ch2 = '3';

        valuePairArr[1] = new Pair(ch2, "DEF");
        Character ch3 = '4';

        valuePairArr[2] = new Pair(ch3, "GHI");
        Character ch4 = '5';

        valuePairArr[3] = new Pair(ch4, "JKL");
        Character ch5 = '6';

        valuePairArr[4] = new Pair(ch5, "MNO");
        Character ch6 = '7';

        valuePairArr[5] = new Pair(ch6, "PQRS");
        Character ch7 = '8';

        valuePairArr[6] = new Pair(ch7, "TUV");
        Character ch8 = '9';

        valuePairArr[7] = new Pair(ch8, "WXYZ");
        Map<Character, String> digitLetters = MapsKt.mapOf(valuePairArr);
        t9Map = digitLetters;
        ArrayList arrayList = new ArrayList();
        Iterator it = digitLetters.entrySet().iterator();

        // Invert the keypad map so each letter points to its digit.
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Character ch9 = (Character) entry.getKey();
            ch9.getClass();
            String str = (String) entry.getValue();
            ArrayList arrayList2 = new ArrayList(str.length());

            // Each letter in a group is paired with its key; for example "PQRS" gives P, Q, R and
            // S all mapping to 7. No letter appears in two groups, so the 26 pairs do not collide
            // in toMap.
            for (int i = 0; i < str.length(); i++) {
                arrayList2.add(new Pair(Character.valueOf(str.charAt(i)), ch9));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        Map<Character, Character> letterDigits = MapsKt.toMap(arrayList);
        charToDigit = letterDigits;
    }

    /**
     * Example: "Ann Lee" becomes "ANNLEE" and then "266533". Digits, punctuation and non-Latin
     * letters are not keys, so "Bob 2" gives "262", and an empty name gives "".
     */
    public static String toDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // Locale.ROOT keeps locale-specific casing (such as Turkish dotted i) from producing
        // capitals that are not in the map.
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        Map<Character, Character> map = charToDigit;
        String compact = StringsKt.replace(upperCase, " ", "", false);
        ArrayList arrayList = new ArrayList();

        for (int i = 0; i < compact.length(); i++) {
            Character ch = map.get(Character.valueOf(compact.charAt(i)));
            if (ch != null) {
                arrayList.add(ch);
            }
        }
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

}
