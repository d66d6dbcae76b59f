/*
 * Single callback object that implements several listener interfaces, holding a kind and a target.
 * Each interface method casts target to the type its work needs, and some methods branch on kind
 * to pick that type. The methods cover encoding session events to bytes, forwarding analytics
 * events, resolving a deferred value, handling task completion, view impressions and app-set ids,
 * and mapping a messaging registration Bundle to a string or an IOException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adinternal.ViewImpressionListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.AnalyticsEventTime;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.PlaybackAnalytics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appset.AppSetIdFetcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.decoder.DecoderEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.deferred.DeferredValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.EventJsonEncoder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.ListenerEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.IntentDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.MessagingTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player.PlayerEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.provider.ValueProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sessions.SessionEventEncoding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sessions.SessionEventRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.source.LoadTaskInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.source.MediaLoadInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.supplier.ValueSupplier;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.TextCharsets;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.transport.PayloadTransformer;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

public final class MultiCallbackHandler implements ViewImpressionListener, OnSuccessListener, ListenerEvent, PayloadTransformer, Continuation, OnCompleteListener, ValueSupplier, ValueProvider {
    /**
     * kind picks the branch in invoke, onComplete and onImpression; target must have the type that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 6, so invoke takes its default branch and hands mediaLoadInfo to
     * onMediaLoadInfo.
     */
    public MultiCallbackHandler(AnalyticsEventTime eventTime, LoadTaskInfo loadTaskInfo, MediaLoadInfo mediaLoadInfo, IOException error, boolean wasCanceled) {
        this.kind = 6;
        this.target = mediaLoadInfo;
    }

    /**
     * Ignores kind: it encodes the SessionEventRecord to JSON with the shared session encoder,
     * logs the event type name, and returns the JSON as bytes in TextCharsets.DEFAULT_CHARSET.
     */
    @Override
    public Object apply(Object obj) {
        SessionEventRecord sessionEvent = (SessionEventRecord) obj;
        SessionEventEncoding encoding = SessionEventEncoding.INSTANCE;
        String encoded = ((EventJsonEncoder) SessionEventEncoding.getEncoder()).encode(sessionEvent);
        Log.d("FirebaseSessions", "Session Event Type: " + sessionEvent.getEventType().name());
        byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT_CHARSET);
        return bytes;
    }

    /**
     * Kind 4 sends target as a PlayerEvent, kind 5 as a DecoderEvent, and any other kind as
     * MediaLoadInfo.
     */
    @Override
    public void invoke(Object obj) {
        PlaybackAnalytics listener = (PlaybackAnalytics) obj;
        switch (this.kind) {
            case 4:
                listener.onPlayerEvent((PlayerEvent) this.target);
                return;
            case 5:
                listener.onDecoderEvent((DecoderEvent) this.target);
                return;
            default:
                listener.onMediaLoadInfo((MediaLoadInfo) this.target);
                return;
        }
    }

    /**
     * Stores kind and target as given, so the caller must pair them so that the casts in the
     * dispatch methods succeed.
     */
    public MultiCallbackHandler(AnalyticsEventTime eventTime, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and returns whatever DeferredValue.resolve yields for the target.
     */
    @Override
    public Object get() {
        return DeferredValue.resolve((DeferredValue) this.target);
    }

    /**
     * Ignores the task's result: kind 8 dispatches the stored Intent, kind 9 tells the
     * MessagingTask it is done, and any other kind cancels the stored ScheduledFuture with
     * cancel(false), so a running task is not interrupted.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 8:
                IntentDispatcher.dispatch((Intent) this.target);
                return;
            case 9:
                ((MessagingTask) this.target).onTaskComplete();
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Kind 0 passes target and the view to HISPj7KHQ7.HISPj7KHQ7, and any other kind passes them
     * to eyd3OXAZgV.DxDJysLV5r.
     */
    @Override
    public void onImpression(View view) {
        switch (this.kind) {
            case 0:
                com.vungle.ads.HISPj7KHQ7.HISPj7KHQ7((com.vungle.ads.HISPj7KHQ7) this.target, view);
                break;
            default:
                com.vungle.ads.eyd3OXAZgV.DxDJysLV5r((com.vungle.ads.eyd3OXAZgV) this.target, view);
                break;
        }
    }

    /**
     * Hands the AppSetIdInfo from the successful task to the AppSetIdFetcher stored in target.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AppSetIdFetcher.onAppSetIdInfo((AppSetIdFetcher) this.target, (AppSetIdInfo) obj);
    }

    /**
     * Reads the result Bundle's keys in a fixed order, registration_id and then unregistered, and
     * returns the first string found. Only when both are absent does the error key decide which
     * IOException to throw.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws IOException {
        // getResult with IOException.class rethrows an IOException from a failed task as it is,
        // instead of wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // A null bundle counts as the service being unavailable.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // The error value "RST" becomes INSTANCE_ID_RESET, and any other non-null error text is
        // used as the message; for example, error "X" throws IOException("X").
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        // A bundle with none of the three keys is logged together with a stack trace, then
        // reported as the service being unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
