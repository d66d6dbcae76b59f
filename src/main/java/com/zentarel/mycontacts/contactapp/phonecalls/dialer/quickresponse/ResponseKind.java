/*
 * Two response kinds, QUICK and SUGGESTED, plus a list of entries built once from values().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ResponseKind {
    QUICK,
    SUGGESTED;

    private static final EnumEntries<ResponseKind> ENTRIES = EnumEntriesKt.enumEntries(values());
}
