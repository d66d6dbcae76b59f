/*
 * Runnable that recomputes the current call's elapsed time in whole seconds, hands it to the
 * activity, and reposts itself on the activity's duration handler one second later. It keeps
 * ticking until the activity reports the call ended or the call's state reads 2. A missing call,
 * missing details or unconnected call all yield a duration of 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils;

public final class CallDurationUpdater implements Runnable {
    public final NewCallActivity activity;

    public CallDurationUpdater(NewCallActivity newCallActivity) {
        this.activity = newCallActivity;
    }

    @Override
    public final void run() {
        Call call = CallManager.getCall();
        Call call2 = CallManager.getCall();
        int i = 0;
        if (call2 != null) {
            Call.Details details = call2.getDetails();
            if (details != null) {
                long connectTimeMillis = details.getConnectTimeMillis();
                // A connect time of 0 counts as not yet connected and shows 0; otherwise integer
                // division truncates, e.g. connected at 10000 ms and now 12500 ms gives 2500 /
                // 1000 = 2 seconds.
                i = connectTimeMillis == 0 ? 0 : (int) ((System.currentTimeMillis() - connectTimeMillis) / 1000);
            }
        }
        NewCallActivity newCallActivity = this.activity;
        NewCallActivity.setCallDuration(newCallActivity, i);
        // The state check uses the call fetched first, which may differ from the one used for the
        // duration if the current call changed in between.
        if (NewCallActivity.isCallEnded(newCallActivity) || CallUtils.getCallState(call) == 2) {
            return;
        }
        NewCallActivity.getCallDurationHandler(newCallActivity).postDelayed(this, 1000L);
    }
}
