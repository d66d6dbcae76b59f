/*
 * Converts lists to and from single strings: plain strings as comma-separated text, and
 * PhoneNumberInfo lists as JSON through kotlinx.serialization's default Json.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import kotlinx.serialization.json.Json;

import java.util.List;

public final class StringListConverter {
    public static List splitCsv(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Empty text maps to an empty list; otherwise empty pieces are kept, so "a,,b" gives [a, ,
        // b] and "a," gives [a, ].
        if (str.length() == 0) {
            return CollectionsKt.emptyList();
        }
        return StringsKt.split(str, new String[]{","}, false, 0);
    }

    public static String toJson(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(PhoneNumberInfo.Companion.serializer()), list);
    }

    public static String joinCsv(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // Limit -1 means no truncation; elements containing commas, or a lone empty element ([""]
        // becomes "" and splits back to []), do not survive a round trip through splitCsv.
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }

    public static List fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Throws a serialization exception on malformed JSON or unknown keys, since the default
        // Json is strict.
        return (List) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(PhoneNumberInfo.Companion.serializer()), str);
    }
}
