/*
 * Three outcomes handed to ad result callbacks; a failed interstitial load reports FAILED.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdLoadResult {
    SUCCESS,
    FAILED,
    FAILED_SHOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
