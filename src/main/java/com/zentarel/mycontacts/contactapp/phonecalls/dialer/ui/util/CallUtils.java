/*
 * Reads state, conference flag and direction from telecom Call objects, picking the API suited to
 * the running platform version.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util;

import android.os.Build;
import android.telecom.Call;

import kotlin.collections.ArraysKt;

public abstract class CallUtils {
    // Connecting, dialing and select-phone-account states.
    private static final Integer[] OUTGOING_CALL_STATES = {9, 1, 8};

    // A missing call counts as disconnected (7).
    public static final int getCallState(Call call) {
        if (call == null) {
            return 7;
        }
        // API 31 and later read state through the call details; older versions use Call.getState.
        if (Build.VERSION.SDK_INT >= 31) {
            return call.getDetails().getState();
        }
        return call.getState();
    }

    // Checks property 1 (conference) on the call's details.
    public static final boolean isPropertySet(Call call) {
        Call.Details details;
        return (call == null || (details = call.getDetails()) == null || !details.hasProperty(1)) ? false : true;
    }

    /**
     * From Q, direction decides; before Q, only the three listed states count, so an outgoing call
     * already answered returns false.
     */
    public static final boolean isOutgoing(Call call) {
        if (UiUtilsKt.isAndroidQOrLater()) {
            Call.Details details = call.getDetails();
            return details.getCallDirection() == 1;
        }
        return ArraysKt.contains(OUTGOING_CALL_STATES, getCallState(call));
    }
}
