/*
 * Handles the actions sent from the app's call and missed-call notifications as a started, unbound
 * service. Each start reads the current CallNotification from the MyApplication call session and
 * takes its CallModel and RecentCall, then branches on the intent action. Call-control actions act
 * on the live telecom Call. Missed-call and reminder actions reset counters, open MainActivity or
 * compose an SMS, and some of them cancel a notification. Values shared between branches live in
 * the "app.PhoneCallPref" preferences, and every path returns START_NOT_STICKY, so the system does
 * not recreate the service after it is killed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.views;

import common.A_2;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.telecom.Call;
import android.text.TextUtils;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models.CallModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.RecentCall;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity.MainActivity;
import com.google.android.gms.internal.measurement.x1_2;

import notification.CallNotification;

public class NotificationHandlerService extends Service {

    /**
     * Cached Application, filled lazily by cancelNotification on first use.
     */
    public Application application;

    /**
     * Refreshed from the session's CallNotification on every start; the call-control methods read
     * it, so they act on whatever call that notification last held.
     */
    public CallModel callModel;

    public static final int DEFAULT_ACTION_CODE = 0;

    /**
     * The casts to MyApplication and of the notification's models happen inside the try, so a
     * wrong type, a null action or a missing Call is caught and logged, and the method still
     * returns START_NOT_STICKY.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences preferences = getSharedPreferences("app.PhoneCallPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String action = intent.getAction();
        try {
            CallNotification callNotification = ((MyApplication) getApplicationContext()).callSession.callNotification;
            callModel = (CallModel) callNotification.callModel;
            RecentCall recentCall = (RecentCall) callNotification.recentCall;
            Log.d("TAG_onStartCommand", "onStartCommand:  " + action);
            switch (action) {
                case "com.callerid.phone.contactapp.action.CALLBACK" -> {
                    // commit writes synchronously, so the zeroed missed_count is stored before
                    // x1_2.n runs.
                    editor.putInt("missed_count", 0);
                    editor.commit();
                    if (!TextUtils.isEmpty(String.valueOf(recentCall.getSimID()))) {
                        editor.putInt("defaultSim", recentCall.getSimID());
                        editor.commit();
                    }

                    x1_2.n(this, recentCall.getPhoneNumber().trim());
                }

                case "com.callerid.phone.contactapp.action.MESSAGE" -> {
                    editor.putInt("missed_count", 0);
                    editor.commit();
                    sendSms(this, recentCall.getPhoneNumber().trim());
                }
                // Stores tab_order 2 and commits it before MainActivity starts, so the value is
                // already readable at launch; this branch returns before
                // callNotification.cancel().
                case "com.callerid.phone.contactapp.action.MISSED_CALL" -> {
                    editor.putInt("missed_count", 0);
                    editor.commit();
                    editor.putInt("tab_order", 2);
                    editor.commit();
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    mainIntent.putExtra("checkAddCall", true);
                    mainIntent.addFlags(65536);
                    mainIntent.addFlags(335544320);
                    startActivity(mainIntent);
                    return START_NOT_STICKY;
                }


                // HANG_UP_CALL and DECLINE_CALL share one rule: a call still ringing is rejected
                // and a call in any other state is disconnected; with no callModel nothing
                // happens.
                case "com.callerid.phone.contactapp.action.HANG_UP_CALL" -> {
                    // end call

                    if (callModel != null) {
                        if (callModel
                                .getCall()
                                .getState() != Call.STATE_RINGING) {
                            disconnectCall();
                        } else {
                            rejectCall();
                        }

                    }
                    return START_NOT_STICKY;
                }
                case "com.callerid.phone.contactapp.action.DECLINE_CALL" -> {
                    // reject
                    if (callModel != null) {
                        if (callModel
                                .getCall()
                                .getState() != Call.STATE_RINGING) {
                            disconnectCall();
                        } else {
                            rejectCall();
                        }

                    }
                    return START_NOT_STICKY;
                }
                // No callModel check here, because answerCall does its own null checks.
                case "com.callerid.phone.contactapp.action.ACCEPT_CALL" -> {
                    // answer
                    answerCall();
                    return START_NOT_STICKY;
                }
                // Dismissing the notification only clears missed_count.
                case "com.callerid.phone.contactapp.action.DELETE" -> {
                    editor.putInt("missed_count", 0);
                    editor.commit();
                    return START_NOT_STICKY;
                }


                // reminderNumber comes from the same preferences. With a stored number it is
                // passed to x1_2.o together with an A_2 built from this service and the number;
                // otherwise MainActivity opens as in MISSED_CALL. Both paths cancel the reminder
                // notification.
                case "com.callerid.phone.contactapp.action.CALLBACK_REMINDER" -> {
                    String number =
                            preferences.getString("reminderNumber", null);

                    if (number != null) {
                        // call back

                        x1_2.o(this, number, new A_2(3, this, number));
                        cancelNotification();
                        return START_NOT_STICKY;
                    } else {

                        Intent mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.putExtra("checkAddCall", true);
                        mainIntent.addFlags(65536);
                        mainIntent.addFlags(335544320);
                        startActivity(mainIntent);
                        cancelNotification();
                        return START_NOT_STICKY;
                    }

                }
                case "com.callerid.phone.contactapp.action.MESSAGE_REMINDER" -> {
                    sendSms(this,
                            preferences.getString("reminderNumber", null));

                    cancelNotification();
                    return START_NOT_STICKY;
                }
                default -> {
                    return START_NOT_STICKY;
                }
            }
            // Reached only by CALLBACK and MESSAGE, the two branches without a return; every other
            // case returns first and leaves this notification in place.
            callNotification.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return START_NOT_STICKY;
    }

    /**
     * Returning null means clients cannot bind; work arrives only through onStartCommand.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Acquires and releases the call session back to back, notifies MyApplication, then answers
     * with the call's own video state, so a video call is answered as video. CallMainActivity
     * opens only when both callModel and its Call exist.
     */
    public final void answerCall() {
        acquireCallSession();
        releaseCallSession();
        MyApplication.onCallAnswered(getApplicationContext());
        if (callModel != null) {
            if (callModel.getCall() != null) {

                Call call = callModel.getCall();
                call.answer(call.getDetails().getVideoState());
                {
                    // open call view
                    Intent intent = new Intent(this, CallMainActivity.class);
                    intent.putExtra("show_relaunch", false);
                    intent.putExtra("fromNotification", true);
                    intent.setFlags(335544320);
                    try {
                        // The number is the scheme-specific part of the call handle, e.g. 5551234
                        // from tel:5551234; if the details or handle are missing, the exception is
                        // caught and a null incomingNumber is put instead.
                        intent.putExtra("incomingNumber", callModel.getCall().getDetails().getHandle().getSchemeSpecificPart());
                    } catch (Exception e) {
                        e.printStackTrace();
                        intent.putExtra("incomingNumber", (String) null);
                    }
                    startActivity(intent);
                }


            }
        }
    }

    /**
     * reject(true, null) rejects with the message option on and no text; a null Call or a telecom
     * error is caught and logged.
     */
    public final void rejectCall() {
        try {
            acquireCallSession();
            releaseCallSession();

            if (callModel != null)

                callModel.getCall().reject(true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Ends a call in any non-ringing state; failures are caught and logged as in rejectCall.
     */
    public final void disconnectCall() {
        try {
            acquireCallSession();
            releaseCallSession();

            if (callModel != null)
                callModel.getCall().disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both session helpers go through MyApplication's callSession, so they need the application
     * context to be MyApplication.
     */
    public final void acquireCallSession() {
        ((MyApplication) getApplicationContext()).callSession.acquire();
    }

    public final void releaseCallSession() {
        ((MyApplication) getApplicationContext()).callSession.release();
    }

    /**
     * Cancels notification id 4245 through the system NotificationManager, after the same acquire
     * and release of the call session used by the other actions.
     */
    public final void cancelNotification() {
        acquireCallSession();
        releaseCallSession();

        if (application == null) application = getApplication();

        if (application != null) {
            NotificationManager notificationManager
                    = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(4245);
        }
    }


    public final void sendSms(Context context, String phoneNumber) {

        try {
            acquireCallSession();
            releaseCallSession();
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", phoneNumber, null));
            // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK; any
            // failure, such as no app handling sms:, is caught and logged.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
