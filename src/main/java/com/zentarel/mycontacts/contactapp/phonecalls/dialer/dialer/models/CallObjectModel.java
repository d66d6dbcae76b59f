/*
 * Mutable holder pairing a telecom Call with an int state; the state is stored as passed and never
 * read from the call, so the two can drift apart.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models;

import android.telecom.Call;

public final class CallObjectModel {
    public Call call;
    public int state;

    public CallObjectModel(Call call, int state) {
        this.call = call;
        this.state = state;
    }

    public final Call getCall() {
        return this.call;
    }

    public final int getState() {
        return this.state;
    }

    public final void setCall(Call call) {
        this.call = call;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
