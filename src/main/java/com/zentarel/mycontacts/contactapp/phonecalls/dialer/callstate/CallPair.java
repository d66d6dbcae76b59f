package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.StreamUtils;

/**
 * Groups one active call with one call on hold. Each argument passes through OooO0o0.OoooO00 with
 * its field name before being stored.
 */
public final class CallPair extends StreamUtils {
    private final Call active;
    private final Call onHold;

    public CallPair(Call active, Call onHold) {
        OooO0o0.OoooO00(active, "active");
        OooO0o0.OoooO00(onHold, "onHold");
        this.active = active;
        this.onHold = onHold;
    }

    public final Call getActive() {
        return this.active;
    }

    public final Call getOnHold() {
        return this.onHold;
    }


}
