/*
 * Defines two session kinds, GENERAL and FALLBACK, and caches their list in ENTRIES.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionType {
    GENERAL,
    FALLBACK;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
