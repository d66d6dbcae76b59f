package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.ActivityHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide call state kept in static fields, so every caller shares one calls list, one
 * listener set and one current call.
 */
public abstract class CallManager {

    public static final int NO_CALL = 0;
    /**
     * Plain ArrayList, unlike the listener set, so it has no synchronization of its own.
     */
    private static final List<Call> calls = new ArrayList<>();
    /**
     * Copy-on-write: iterating while listeners change does not throw, and an added duplicate is
     * kept once.
     */
    private static final CopyOnWriteArraySet<ActivityHolder> listeners = new CopyOnWriteArraySet<>();
    private static CallService inCallService;
    private static Call call;

    public static final void setCall(Call call) {
        CallManager.call = call;
    }

    public static final CopyOnWriteArraySet getListeners() {
        return listeners;
    }

    public static final Call getCall() {
        return call;
    }

    public static final void setInCallService(CallService inCallService) {
        CallManager.inCallService = inCallService;
    }

    public static final List getCalls() {
        return calls;
    }

    public static final CallService getInCallService() {
        return inCallService;
    }
}
