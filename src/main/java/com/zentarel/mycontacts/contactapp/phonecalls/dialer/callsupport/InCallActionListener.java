/*
 * Handles taps on the in-call screen's buttons, where the actionId given at construction picks the
 * branch: 0 microphone, 1 quick reply, 2 speaker, 3 keypad, 4 hold, 5 add call, 6 swap, 7 merge,
 * and any other value ends the call. Every branch from 3 onward first logs a click label through
 * BlockedContactsUtil.logClickAction and then delegates to NewCallActivity, MainActivity or the
 * Telecom Call objects that CallManager exposes. The hold branch does the most work: it gathers
 * every known call, resumes all held ones if any exist and otherwise holds all active ones, then
 * updates the hold icon tint.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.ViewLongDelayUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class InCallActionListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener class serves several buttons, each built with its own
     * id.
     */
    public final int actionId;
    public final NewCallActivity activity;

    public InCallActionListener(NewCallActivity newCallActivity, int actionId) {
        this.actionId = actionId;
        this.activity = newCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Becomes the hold icon's tint flag; it stays true only on the path where active calls are
        // put on hold.
        boolean callsOnHold = true;
        Object found;
        Call call;
        NewCallActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                NewCallActivity.toggleMicrophone(activity);
                return;
            case 1:
                NewCallActivity.showQuickReply(activity);
                return;
            case 2:
                NewCallActivity.toggleSpeaker(activity);
                return;
            case 3: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "keypad");
                activity.toggleDialer();
                return;
            }
            case 4: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "hold");
                // reading the field makes sure AvatarKt is initialized
                // The button is disabled before the hold toggle. It is passed to
                // ViewLongDelayUpdate, which receives the view.
                if (view != null) {
                    view.setEnabled(false);
                    final View clickedView = view;
                    // The delay task runs on the default dispatcher in a new scope, so onClick
                    // returns at once; the view is copied to a final local so the lambda can
                    // capture it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ViewLongDelayUpdate(clickedView).update((Continuation) continuation));
                }
                // A null view passes the block above and throws here, so it never reaches the
                // state checks.
                Intrinsics.checkNotNull(view);
                // 0 is View.VISIBLE; a hidden hold button is only disabled and nothing else
                // happens.
                if (view.getVisibility() != 0) {
                    return;
                }
                int noCall = CallManager.NO_CALL;
                // The set drops a Call seen from several sources while keeping insertion order,
                // e.g. a conference parent returned by CallManager.getCall that also appears in
                // inCallService.getCalls is stored once.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Call ongoingCall = CallManager.getCall();
                if (ongoingCall != null) {
                    linkedHashSet.add(ongoingCall);
                    Iterable<Call> children = ongoingCall.getChildren();
                    Intrinsics.checkNotNullExpressionValue(children, "getChildren(...)");
                    for (Call child : children) {
                        linkedHashSet.add(child);
                    }
                }
                // Calls known to the InCallService, and their children, are added as well,
                // covering calls that CallManager.getCall does not return.
                InCallService inCallService = CallManager.getInCallService();
                if (inCallService != null) {
                    List<Call> calls = inCallService.getCalls();
                    if (calls != null) {
                        Iterator<Call> it = calls.iterator();
                        while (it.hasNext()) {
                            Call next = it.next();
                            linkedHashSet.add(next);
                            Iterable<Call> nextChildren = next.getChildren();
                            Intrinsics.checkNotNullExpressionValue(nextChildren, "getChildren(...)");
                            Iterator<Call> childIterator = nextChildren.iterator();
                            while (childIterator.hasNext()) {
                                linkedHashSet.add(childIterator.next());
                            }
                        }
                    }
                }
                // CallManager's own list is merged last; duplicates are ignored by the set.
                for (Call managedCall : CallManager.getCalls()) {
                    linkedHashSet.add(managedCall);
                }
                // keep only active (4) and held (3) calls
                ArrayList arrayList = new ArrayList();
                Iterator setIterator = linkedHashSet.iterator();
                while (setIterator.hasNext()) {
                    Object candidate = setIterator.next();
                    int state = CallUtils.getCallState((Call) candidate);
                    if (state == 4 || state == 3) {
                        arrayList.add(candidate);
                    }
                }
                // With no active or held call there is nothing to toggle, and the icon is drawn
                // with the flag false.
                if (arrayList.isEmpty()) {
                    callsOnHold = false;
                } else {
                    // Held calls take priority: with one active and one held call, only the held
                    // one gets unhold() and the flag becomes false.
                    boolean anyHeld = false;
                    Iterator heldIterator = arrayList.iterator();
                    while (heldIterator.hasNext()) {
                        if (CallUtils.getCallState((Call) heldIterator.next()) == 3) {
                            anyHeld = true;
                            break;
                        }
                    }
                    if (anyHeld) {
                        // resume every held call
                        ArrayList selected = new ArrayList();
                        for (Object item : arrayList) {
                            if (CallUtils.getCallState((Call) item) == 3) {
                                selected.add(item);
                            }
                        }
                        Iterator unholdIterator = selected.iterator();
                        while (unholdIterator.hasNext()) {
                            ((Call) unholdIterator.next()).unhold();
                        }
                        callsOnHold = false;
                    } else {
                        // put every active call on hold
                        ArrayList selected = new ArrayList();
                        for (Object item : arrayList) {
                            if (CallUtils.getCallState((Call) item) == 4) {
                                selected.add(item);
                            }
                        }
                        // The flag stays true on this path, so the icon shows the held state right
                        // after hold() is requested.
                        Iterator holdIterator = selected.iterator();
                        while (holdIterator.hasNext()) {
                            ((Call) holdIterator.next()).hold();
                        }
                    }
                }
                // Runs for both the hold and unhold outcomes, after the Telecom requests have been
                // made.
                activity.setIconTint(activity.getBinding().holdIcon, callsOnHold);
                return;
            }
            case 5: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "addcall");
                // Opens MainActivity with the boolean extra checkAddCall set to true.
                activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class).putExtra("checkAddCall", true));
                return;
            }
            case 6: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "swap");
                // Swap acts only with two or more managed calls; it resumes the first call in
                // CallManager's list whose state is 3 and does nothing if none is held.
                if (CallManager.getCalls().size() > 1) {
                    Iterator<Call> callIterator = CallManager.getCalls().iterator();
                    while (true) {
                        if (!callIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = callIterator.next();
                        if (CallUtils.getCallState((Call) found) == 3) {
                            break;
                        }
                    }
                    Call heldCall = (Call) found;
                    if (heldCall != null) {
                        heldCall.unhold();
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "meargecall");
                Call currentCall = CallManager.getCall();
                // Prefers an explicit conference with a conferenceable call; an empty or null list
                // falls back to mergeConference.
                List<Call> conferenceableCalls = currentCall != null ? currentCall.getConferenceableCalls() : null;
                if (conferenceableCalls == null || conferenceableCalls.isEmpty()) {
                    Call ongoingCall2 = CallManager.getCall();
                    // Bit 4 is Call.Details.CAPABILITY_MERGE_CONFERENCE; getCall is read again and
                    // null-checked, so a call that ends between reads is skipped.
                    if (ongoingCall2 != null && (ongoingCall2.getDetails().getCallCapabilities() & 4) != 0 && (call = CallManager.getCall()) != null) {
                        call.mergeConference();
                        return;
                    }
                    return;
                }
                Call ongoingCall3 = CallManager.getCall();
                if (ongoingCall3 != null) {
                    // Only the first conferenceable call is joined per tap; further calls need
                    // more taps.
                    ongoingCall3.conference(conferenceableCalls.get(0));
                    return;
                }
                return;
            }
            default: {
                int callCode = NewCallActivity.defaultCallCode;
                BlockedContactsUtil.logClickAction(activity, "cutcall");
                // Any actionId outside 0 to 7 reaches this branch and ends the call.
                activity.endCallFlow();
                return;
            }
        }
    }
}
