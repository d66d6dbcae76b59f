package com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters;

import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.builtins.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.EmptyList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.ListUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.Json;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.StringUtils;

import java.util.List;

public final class StringListConverter {
    /**
     * Empty input returns the shared EmptyList instead of being split.
     */
    public static List splitCsv(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        if (StringUtils.isEmpty(str)) {
            return EmptyList.INSTANCE;
        }
        return StringUtils.split(str, new String[]{","}, 0, 6);
    }

    /**
     * Both JSON methods treat the list as PhoneNumberInfo elements, so lists holding any other
     * element type cannot be encoded this way.
     */
    public static String toJson(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        return Json.Default.encodeToString(CoroutineLauncher.listSerializer(PhoneNumberInfo.Companion.serializer()), list);
    }

    /**
     * This is the format splitCsv reads back. An element that contains a comma comes back as
     * several elements.
     */
    public static String joinCsv(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        return ListUtils.joinToString(list, ",", null, null, null, 62);
    }

    public static List fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        return (List) Json.Default.decodeFromString(CoroutineLauncher.listSerializer(PhoneNumberInfo.Companion.serializer()), str);
    }
}
