package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.StreamUtils;

/**
 * Wraps a single call; the argument passes through OooO0o0.OoooO00 before the final field is set.
 */
public final class CallHolder extends StreamUtils {

    public CallHolder(Call call) {
        OooO0o0.OoooO00(call, "call");
        this.call = call;
    }

    public final Call getCall() {
        return this.call;
    }

    private final Call call;


}
