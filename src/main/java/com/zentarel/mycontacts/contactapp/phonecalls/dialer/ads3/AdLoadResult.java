package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ViewFinder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.enums.EnumEntries;

/**
 * Outcome handed to ad result callbacks; load failures report FAILED.
 */
public enum AdLoadResult {
    SUCCESS,
    FAILED,
    FAILED_SHOW;

    private static final EnumEntries $ENTRIES = ViewFinder.enumEntries(values());
}
