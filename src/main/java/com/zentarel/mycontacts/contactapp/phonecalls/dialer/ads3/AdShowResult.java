/*
 * Lists the three outcomes of showing an ad: dismissed, failed, or rewarded.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdShowResult {
    DISMISS,
    FAILED,
    REWARD;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
