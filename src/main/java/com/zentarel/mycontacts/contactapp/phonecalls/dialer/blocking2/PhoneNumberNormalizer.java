/*
 * Turns a phone number into a digits-only lookup key. It adds a second form with or without the 91
 * prefix so both spellings match. Input that yields no digits falls back to the lower-cased
 * original text.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.telephony.PhoneNumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public abstract class PhoneNumberNormalizer {
    private static final String TAG = "PhoneNumberUtils";

    public static String normalize(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        String normalized = "";

        if (!StringsKt.isBlank(phoneNumber)) {
            try {
                // The input is trimmed first, and any exception from here drops to the fallback.
                String candidate = PhoneNumberUtils.normalizeNumber(StringsKt.trim((CharSequence) phoneNumber).toString());
                if (candidate != null && !StringsKt.isBlank(candidate)) {
                    // Only the digits count: "+91 98765" and "9198765" give the same key.
                    String digits = candidate.replaceAll("[^0-9]", "");
                    normalized = StringsKt.isBlank(digits) ? "" : digits;
                }
            } catch (Exception ignored) {
                // Falls back to the lower-cased input below.
            }
        }

        // Reached for blank input or when no digits survive; the original, untrimmed string is
        // lower-cased.
        if (normalized.length() == 0) {
            String lowerCase = phoneNumber.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        } else if (StringsKt.startsWith(normalized, "91", false) && normalized.length() == 12) {
            String withoutPrefix = normalized.substring(2);
            Intrinsics.checkNotNullExpressionValue(withoutPrefix, "substring(...)");
            return normalized + "|" + withoutPrefix;
        } else {
            // "9876543210" gives "9876543210|919876543210"; any other length, such as 11 digits,
            // is returned alone.
            return normalized.length() == 10 ? normalized + "|91" + normalized : normalized;
        }
    }
}
