package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0o.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooOOo;

public enum SessionType {
    GENERAL,
    FALLBACK;
    /**
     * values() lists constants in declaration order: GENERAL, then FALLBACK.
     */
    private static final HISPj7KHQ7 ENTRIES = OooOOo.OooO0oO(values());
}
