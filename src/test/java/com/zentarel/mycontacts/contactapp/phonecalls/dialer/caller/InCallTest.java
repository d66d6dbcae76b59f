/*
 * Plays telecom's part toward the app's InCallService. The service is bound through its AIDL
 * interface, and a dynamic proxy implements the in-call adapter, recording each request the app
 * sends back in asked. Tests push ParcelableCall updates through that interface: ringing, active,
 * holding and disconnected. They then act through the call screen, the call notification's actions
 * or the quick-reply sheet. Each test asserts the exact order of requests, and that the screen and
 * notification go away once calls end. Locking the keyguard makes a ringing call start the full
 * call screen; the unlocked test gets only a notification.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.view.MotionEvent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.LinearLayout;
import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.QuickReplyBottomSheet;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallNotificationManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowSmsManager;

/** Job 14: the system binds the app's InCallService and hands it calls; the call screen and notification act on them. */
@RunWith(RobolectricTestRunner.class)
public class InCallTest {
    /** What the app asked telecom to do, one "method callId-or-value" a request. */
    private final List<String> asked = new ArrayList<>();
    /**
     * The application from Phone.ready(), used for preferences, system services and the Intents it
     * starts.
     */
    private Application app;
    /**
     * The service's binder as telecom sees it; every call on it plays a message from the system.
     */
    private IInCallService telecom;

    @Before
    public void bind() throws Exception {
        app = Phone.ready();
        ShadowChoreographer.setPaused(true); // frames follow the clock: the answer hint animates for as long as it rings
        Intent bind = new Intent(InCallService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // The manifest must resolve the InCallService action to CallService, so the service under
        // test is the one the system would bind.
        assertEquals(CallService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        // Builds, creates and binds the service, then wraps the returned binder in the
        // IInCallService interface.
        telecom = IInCallService.Stub.asInterface(Robolectric.buildService(CallService.class, bind).create().get().onBind(bind));
        // Only the first argument is recorded. So "setAudioRoute 8" is ROUTE_SPEAKER and "mute
        // true" is the mute flag, while the DTMF entries hold the call id, not the digit. Methods
        // with no arguments give null args and are not recorded. Returning null is enough because
        // the adapter methods return nothing.
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[] {IInCallAdapter.class}, (proxy, m, args) -> {
                    if (args != null) asked.add(m.getName() + " " + args[0]);
                    return null;
                }));
        // InCallService handles binder messages on its main-thread handler, so an idle is needed
        // before their effects show. The same holds after each later telecom call.
        Phone.idle(100);
    }

    @Test
    public void callOnALockedPhoneIsAnsweredBySlideThenMutedHeldOnSpeakerAndEnded() throws Exception {
        lock();
        telecom.addCall(call("1", Call.STATE_RINGING, "5550101"));
        Phone.idle(100);
        // On a locked phone, one ringing call both posts the notification, titled with the number
        // since no contact matches, and starts the call screen.
        Notification shown = notification();
        assertEquals("5550101", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, shown.actions.length); // accept, decline
        Intent opened = shadowOf(app).getNextStartedActivity(); // over the lock screen

        ActivityController<NewCallActivity> controller = Robolectric.buildActivity(NewCallActivity.class, opened).setup();
        NewCallActivity screen = controller.get();
        Phone.idle(100);
        CallScreenBinding ui = screen.getBinding();
        assertEquals(View.VISIBLE, ui.incomingCallHolder.getVisibility());
        // A share of 0.2 of the card height falls short of answering, so nothing is asked. The
        // full height at the next line answers.
        slideUp(ui.callerAvatar.cardButton, 0.2f); // too short: the card snaps back
        assertTrue(asked.isEmpty());
        slideUp(ui.callerAvatar.cardButton, 1f);
        assertEquals(List.of("answerCall 1"), asked);

        telecom.updateCall(call("1", Call.STATE_ACTIVE, "5550101"));
        // The audio state reports earpiece routing with the speaker supported, so the speaker
        // button has a route to switch to.
        telecom.onCallAudioStateChanged(new CallAudioState(false, CallAudioState.ROUTE_EARPIECE,
                CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER));
        Phone.idle(100);
        assertEquals(View.VISIBLE, ui.ongoingCallHolder.getVisibility());
        // These four clicks bring, in order, mute true, holdCall, and setAudioRoute to the
        // speaker. The fourth click opens the keypad and sends no request.
        ui.keypadButton.performClick(); // layoutMute
        ui.addCallButton.performClick(); // layoutHold
        ui.speakerButton.performClick();
        ui.muteButton.performClick(); // layoutKeypad
        assertEquals(View.VISIBLE, ui.dialerView.getVisibility());
        // A keypad press starts and stops the DTMF tone for its digit and appends the digit to the
        // dialer text.
        ui.layoutFive.performClick();
        assertEquals("5", ui.dialerText.getText().toString());
        ui.voicemailButton.performClick(); // layoutDecline
        assertEquals(List.of("answerCall 1", "mute true", "holdCall 1", "setAudioRoute 8", "playDtmfTone 1", "stopDtmfTone 1",
                "disconnectCall 1"), asked);

        telecom.updateCall(call("1", Call.STATE_DISCONNECTED, "5550101"));
        // The close follows the disconnect asynchronously, so it is polled. The notification must
        // be cancelled along with it.
        Phone.waitFor("the call screen closes", screen::isFinishing);
        assertNull(notification());
        controller.pause().stop().destroy();
    }

    @Test
    public void onTheSideSlideThemeARightSlideAnswers() throws Exception {
        lock();
        // Choosing "theme1" in the call-screen preferences switches the incoming layout to the
        // side-slide card, whose right card answers.
        app.getSharedPreferences("app.PhoneCallPref", 0).edit().putString("SELECTED_COLOR_CALL", "theme1").commit();
        telecom.addCall(call("1", Call.STATE_RINGING, "5550101"));
        Phone.idle(100);
        ActivityController<NewCallActivity> controller =
                Robolectric.buildActivity(NewCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View card = controller.get().getBinding().avatarView.rightCard;
        slideSideways(card, 1f); // to the side coloured for accept
        assertEquals(List.of("answerCall 1"), asked);
        telecom.updateCall(call("1", Call.STATE_DISCONNECTED, "5550101"));
        Phone.idle(100);
        controller.pause().stop().destroy();
    }

    @Test
    public void onAPhoneInUseTheNotificationAnswersDeclinesTheRingingCallAndHangsUpTheActiveOne() throws Exception {
        telecom.addCall(call("1", Call.STATE_RINGING, "5550101"));
        Phone.idle(100);
        assertNull(shadowOf(app).getNextStartedActivity()); // unlocked and in use: only a notification
        // actions[0] accepts. It sends answerCall and opens the call screen, even though none was
        // opened while the call rang.
        notification().actions[0].actionIntent.send(); // accept
        Phone.idle(100);
        assertEquals(NewCallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        telecom.updateCall(call("1", Call.STATE_ACTIVE, "5550101"));
        Phone.idle(100);
        assertNull(notification()); // a call in progress shows none
        // A second ringing call during an active one brings the notification back for the new
        // number. Its second action rejects that call rather than disconnecting it.
        telecom.addCall(call("2", Call.STATE_RINGING, "5550202"));
        Phone.idle(100);
        assertEquals("5550202", notification().extras.getString(Notification.EXTRA_TITLE));
        notification().actions[1].actionIntent.send(); // decline the second call
        Phone.idle(100);
        telecom.updateCall(call("2", Call.STATE_DISCONNECTED, "5550202"));
        Phone.idle(100);
        // Once the second call is gone, the notification returns to the first call with a single
        // hang-up action, which sends disconnectCall.
        Notification left = notification();
        assertEquals("5550101", left.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, left.actions.length);
        left.actions[0].actionIntent.send(); // hang up
        Phone.idle(100);
        assertEquals(List.of("answerCall 1", "rejectCall 2", "disconnectCall 1"), asked);
        telecom.updateCall(call("1", Call.STATE_DISCONNECTED, "5550101"));
        Phone.idle(100);
        assertNull(notification());
    }

    @Test
    public void aRingingCallAnsweredByAQuickReplyTextsTheCallerAndIsRejected() throws Exception {
        lock();
        telecom.addCall(call("4", Call.STATE_RINGING, "5550404"));
        Phone.idle(100);
        ActivityController<NewCallActivity> controller =
                Robolectric.buildActivity(NewCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CallScreenBinding ui = controller.get().getBinding();
        // The caller name fills in after a background step. Each round gives it real time
        // (Thread.sleep) and main-looper time (idle), for at most 30 rounds, before the assertion.
        for (int i = 0; i < 30 && ui.nameText.getText().length() == 0; i++) {
            Thread.sleep(100);
            Phone.idle(100);
        }
        assertEquals("5550404", ui.nameText.getText().toString()); // no contact: the number
        ui.holdButton.performClick(); // colMessage
        Phone.idle(100);
        QuickReplyBottomSheet sheet = (QuickReplyBottomSheet) controller.get().getSupportFragmentManager()
                .findFragmentByTag("QuickReplyBottomSheet");
        LinearLayout replies = sheet.requireView().findViewById(R.id.responsesContainer);
        // Five canned replies. Tapping the first sends it by SMS to the caller's number and
        // rejects the call; answerCall never comes before it.
        assertEquals(5, replies.getChildCount());
        replies.getChildAt(0).performClick();
        Phone.idle(100);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5550404", sms.getDestinationAddress());
        assertEquals(app.getString(R.string.contact_cant_talk_now_whats_up_string), sms.getText());
        assertEquals(List.of("rejectCall 4"), asked);
        telecom.updateCall(call("4", Call.STATE_DISCONNECTED, "5550404"));
        Phone.idle(100);
        controller.pause().stop().destroy();
    }

    @Test
    public void aSecondCallIsAnsweredBySlideAndTheSwapButtonResumesTheHeldOne() throws Exception {
        lock();
        // A call that is already active also starts the screen on a locked phone. The ringing
        // second call then shows the incoming holder above the ongoing call.
        telecom.addCall(call("5", Call.STATE_ACTIVE, "5550505"));
        Phone.idle(100);
        ActivityController<NewCallActivity> controller =
                Robolectric.buildActivity(NewCallActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CallScreenBinding ui = controller.get().getBinding();
        telecom.addCall(call("6", Call.STATE_RINGING, "5550606"));
        Phone.idle(100);
        assertEquals(View.VISIBLE, ui.incomingCallHolder.getVisibility());
        slideUp(ui.callerAvatar.cardButton, 1f);
        assertEquals(List.of("answerCall 6"), asked);

        // Telecom's side of answering: the first call goes on hold and the second becomes active.
        // The swap control then shows enabled, and the add-call control hides with two calls
        // present.
        telecom.updateCall(call("5", Call.STATE_HOLDING, "5550505"));
        telecom.updateCall(call("6", Call.STATE_ACTIVE, "5550606"));
        Phone.idle(100);
        assertEquals(View.VISIBLE, ui.contactsButton.getVisibility()); // layoutSwap
        assertTrue(ui.contactsButton.isEnabled());
        assertEquals(View.GONE, ui.endCallButton.getVisibility()); // layoutAddCall: no third call
        // Swapping sends unholdCall for the held call's id.
        ui.contactsButton.performClick();
        assertEquals(List.of("answerCall 6", "unholdCall 5"), asked);
        telecom.updateCall(call("6", Call.STATE_DISCONNECTED, "5550606"));
        telecom.updateCall(call("5", Call.STATE_DISCONNECTED, "5550505"));
        Phone.idle(100);
        controller.pause().stop().destroy();
    }

    void lock() {
        // Both the keyguard and the device are marked locked. This is the state in which a new
        // call starts the call screen rather than only posting a notification, as the tests with
        // and without it show.
        ShadowKeyguardManager lock = shadowOf(app.getSystemService(KeyguardManager.class));
        lock.setKeyguardLocked(true);
        lock.setIsDeviceLocked(true);
    }

    /** A call as telecom describes it to the InCallService. */
    public static ParcelableCall call(String id, int state, String number) {
        // Sets only what the app reads. An empty number gives no handle. Only active calls get the
        // current time as their connect time; the rest get 0. The child and conferenceable id
        // lists are empty rather than null.
        return new ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
                .setHandle(number.isEmpty() ? null : Uri.fromParts("tel", number, null))
                .setConnectTimeMillis(state == Call.STATE_ACTIVE ? System.currentTimeMillis() : 0)
                .setChildCallIds(List.of()).setConferenceableCallIds(List.of()).createParcelableCall();
    }

    Notification notification() {
        // Reads the call notification by the app's fixed id; null means it was cancelled or never
        // posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(CallNotificationManager.NOTIFICATION_ID);
    }

    /** A finger drags the side-slide card by the given share of its travel (7/6 of its width; right is positive) and lets go. */
    static void slideSideways(View card, float share) {
        long t = SystemClock.uptimeMillis();
        // The finger starts 10 px inside the card. Travel is 7/6 of the width times share, so a
        // 300 px card at share 1 moves 350 px. Math.max keeps the travel nonzero if the card has
        // width 0.
        float x = card.getX() + 10, to = x + Math.max(card.getWidth(), 1) * 7 / 6f * share;
        // Down, move and up share one down time and are 50 ms apart, as one continuous gesture.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
        // The idle lets the card settle and the resulting request happen before the caller
        // asserts.
        Phone.idle(100);
    }

    /** A finger drags the incoming-call card up by the given share of its height and lets go. */
    static void slideUp(View card, float share) {
        long t = SystemClock.uptimeMillis();
        // y decreases as the finger rises. A 400 px card at share 0.2 moves 80 px, at share 1 the
        // full 400 px.
        float y = card.getY() + 10, to = y - Math.max(card.getHeight(), 1) * share;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, to, 0));
        Phone.idle(100);
    }
}
