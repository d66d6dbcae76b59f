package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single call; the argument passes through Intrinsics.checkNotNullParameter before the final field is set.
 */
public final class CallHolder extends StreamUtils {

    public CallHolder(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }

    public final Call getCall() {
        return this.call;
    }

    private final Call call;


}
