package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.telecom.Call;
import android.telecom.CallAudioState;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.ActivityHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.AudioRoute;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils;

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

    public static final CopyOnWriteArraySet<ActivityHolder> getListeners() {
        return listeners;
    }

    public static final Call getCall() {
        return call;
    }

    public static final void setInCallService(CallService inCallService) {
        CallManager.inCallService = inCallService;
    }

    public static final List<Call> getCalls() {
        return calls;
    }

    public static final CallService getInCallService() {
        return inCallService;
    }

    /**
     * The calls the screen shows: the top-level calls (conference children are left out). None
     * gives NoCall, one gives a CallHolder, two or more give a CallPair of the active call (or the
     * first) and the next one.
     */
    public static final StreamUtils getState() {
        List<Call> topLevel = new ArrayList<>();
        for (Call c : calls) {
            if (c.getParent() == null) {
                topLevel.add(c);
            }
        }
        if (topLevel.isEmpty()) {
            return NoCall.INSTANCE;
        }
        if (topLevel.size() == 1) {
            return new CallHolder(topLevel.get(0));
        }
        Call active = topLevel.get(0);
        for (Call c : topLevel) {
            if (CallUtils.getCallState(c) == Call.STATE_ACTIVE) {
                active = c;
                break;
            }
        }
        Call other = topLevel.get(0) == active ? topLevel.get(1) : topLevel.get(0);
        return new CallPair(active, other);
    }

    /**
     * Routes in the supported route mask of the in-call service's audio state; empty without a
     * service or state.
     */
    public static final List<AudioRoute> getAvailableAudioRoutes() {
        List<AudioRoute> routes = new ArrayList<>();
        CallAudioState audioState = inCallService == null ? null : inCallService.getCallAudioState();
        if (audioState == null) {
            return routes;
        }
        int mask = audioState.getSupportedRouteMask();
        for (AudioRoute route : AudioRoute.values()) {
            if ((mask & route.getRoute()) == route.getRoute()) {
                routes.add(route);
            }
        }
        return routes;
    }

    private static Call currentOrFirst() {
        if (call != null) {
            return call;
        }
        return calls.isEmpty() ? null : calls.get(0);
    }

    /**
     * A ringing call is rejected; any other call is disconnected.
     */
    public static final void reject() {
        Call c = currentOrFirst();
        if (c == null) {
            return;
        }
        if (CallUtils.getCallState(c) == Call.STATE_RINGING) {
            c.reject(false, null);
        } else {
            c.disconnect();
        }
    }

    /**
     * Answers the current call with the video state it reports.
     */
    public static final void accept() {
        Call c = currentOrFirst();
        if (c != null) {
            c.answer(c.getDetails() == null ? 0 : c.getDetails().getVideoState());
        }
    }

    /**
     * After a removal, a current call that is no longer listed gives way to the last listed call.
     */
    public static final void updateCurrentCall() {
        if (call != null && !calls.contains(call)) {
            call = calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
    }

    public static final void resetState() {
        call = null;
    }
}
