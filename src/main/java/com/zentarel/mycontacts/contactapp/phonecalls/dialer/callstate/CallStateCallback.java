package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.ActivityHolder;

/**
 * Registered on each added call: every state change refreshes the open call screens.
 */
public final class CallStateCallback extends Call.Callback {
    @Override
    public void onStateChanged(Call call, int state) {
        super.onStateChanged(call, state);
        for (ActivityHolder holder : CallManager.getListeners()) {
            holder.activity.refreshCallUi();
        }
    }
}
