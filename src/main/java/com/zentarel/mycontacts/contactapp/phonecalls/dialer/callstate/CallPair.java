package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups one active call with one call on hold. Each argument passes through Intrinsics.checkNotNullParameter with
 * its field name before being stored.
 */
public final class CallPair extends StreamUtils {
    private final Call active;
    private final Call onHold;

    public CallPair(Call active, Call onHold) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(onHold, "onHold");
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
