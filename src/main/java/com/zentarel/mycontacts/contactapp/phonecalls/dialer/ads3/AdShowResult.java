package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0o.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooOOo;

/**
 * Possible outcomes of a full-screen ad: dismissed, failed, or reward earned.
 */
public enum AdShowResult {
    DISMISS,
    FAILED,
    REWARD;

    private static final HISPj7KHQ7 ENTRIES = OooOOo.OooO0oO(values());
}
