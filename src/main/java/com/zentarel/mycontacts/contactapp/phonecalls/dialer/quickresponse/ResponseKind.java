package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.EnumEntriesKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.enums.EnumEntries;

public enum ResponseKind {
    QUICK,
    SUGGESTED;

    /**
     * Built once when the class loads, from values(), in declaration order: QUICK, then SUGGESTED.
     */
    private static final EnumEntries<ResponseKind> ENTRIES = EnumEntriesKt.enumEntries(values());
}
