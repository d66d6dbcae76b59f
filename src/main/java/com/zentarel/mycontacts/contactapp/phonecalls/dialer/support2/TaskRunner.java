package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.EventTarget;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.LoadData;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.SourceEventListener;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.PendingResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channels.ChannelFactory;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigValue;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.WorkSpecDao_Impl;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ErrorListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.fetch.BatchFetcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.FloatPair;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout.BoundsApplier;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout.LayoutState;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.MediaListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.MediaListenerImpl;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.RuntimeExtras;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.SeekPosition;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackListeners;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackSession;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.ForegroundProcessor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.WorkLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkManagerAccess;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkRun;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkRunner;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskWorker;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
/*
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Dk;
import com.inmobi.media.Ok;
import com.inmobi.media.bo;
import com.inmobi.media.ci;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.ja;
import com.inmobi.media.l1;
import com.inmobi.media.la;
import com.inmobi.media.tj;
import com.inmobi.media.va;
import com.inmobi.media.wj;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
*/

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * A single Runnable class carries many deferred calls: kind picks the call and three untyped slots
 * hold its arguments. Each branch casts the slots to the types its creator must have stored, so a
 * mismatch throws ClassCastException only when the task runs, not when it is built.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Arguments fill first, second and third in that order; kind only selects the branch in run.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // The kind selects which deferred call runs with the three stored arguments.
        switch (this.kind) {
            case 0:
                SeekPosition seekPosition = (SeekPosition) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                BackgroundLoader.load((BackgroundLoader) this.first, seekPosition,
                        threadPoolExecutor);
                return;
            case 1:
                // library copy (fragment internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 1");
                /*
                ViewGroup viewGroup = (ViewGroup) this.first;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.eyd3OXAZgV owner = (androidx.fragment.app.eyd3OXAZgV) this.third;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The container's transition for the child view is ended before the owner is
                // passed on, and these two calls keep that order.
                viewGroup.endViewTransition(
                        (View) this.second);
                owner.SJowARcXwM().HISPj7KHQ7().BsUTWEAMAI(owner);
                return;
                */
            case 2:
                // library copy (fragment internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 2");
                /*
                androidx.fragment.app.cWbN6pumKk.SJowARcXwM((LayoutState) this.first,
                        (LayoutState) this.second, (androidx.fragment.app.cWbN6pumKk) this.third);
                return;
                */
            case 3:
                Intrinsics.checkNotNullParameter((BoundsApplier) this.first, "$impl");
                BoundsApplier.apply((Rect) this.third,
                        (View) this.second);
                return;
            case 4:
                // The listener sits in the second slot, and the index and period are read from the
                // target held in first.
                EventTarget eventTarget = (EventTarget) this.first;
                ((SourceEventListener) this.second).onEvent(
                        eventTarget.index, eventTarget.period,
                        (LoadData) this.third);
                return;
            case 5:
                TaskHost.dispatch((TaskHost) this.first,
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaFormat) this.second,
                        (PlaybackEvent) this.third);
                return;
            case 6:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.EventDispatcher eventDispatcher = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.EventDispatcher) this.first;
                ((ErrorListener) this.second).onError(
                        eventDispatcher.index, eventDispatcher.period,
                        (Exception) this.third);
                return;
            case 7:
                Completer writer = (Completer) this.second;
                Function0 task = (Function0) this.third;
                // The flag is checked once, before the task starts; if it is already set the task
                // never runs and the writer receives neither a result nor a failure.
                if (!((AtomicBoolean) this.first).get()) {
                    try {
                        writer.set(task.invoke());
                        return;
                    } catch (Throwable th) {
                        writer.setException(th);
                        return;
                    }
                }
                return;
            case 8:
                Completer writer2 = (Completer) this.second;
                // Same flow as kind 7, but the task is stored as Lambda and cast to Function0
                // here, so the stored object must implement both.
                Lambda lambda = (Lambda) this.third;
                if (!((AtomicBoolean) this.first).get()) {
                    try {
                        writer2.set(((Function0) lambda).invoke());
                        return;
                    } catch (Throwable th2) {
                        writer2.setException(th2);
                        return;
                    }
                }
                return;
            case 9:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 9");
                /*
                ForegroundProcessor.process((ForegroundProcessor) this.first,
                        (PendingResult) this.second,
                        (WorkRunner) this.third);
                return;
                */
            case 10:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 10");
                /*
                WorkLauncher.launch((WorkLauncher) this.first,
                        (WorkRun) this.second,
                        (RuntimeExtras) this.third);
                return;
                */
            case 11:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 11");
                /*
                // One handle call runs per returned id, so an empty result does nothing; the cast
                // needs getIdsFor to return an ArrayList.
                for (String str : (ArrayList<String>) ((WorkSpecDao_Impl) ((WorkDatabase) this.first).OooOoO())
                        .getIdsFor((String) this.second)) {
                    ChannelFactory.handle(
                            (WorkManagerAccess) this.third, str);
                }
                return;
                */
            case 12:
                ((BiConsumer) this.first).accept((String) this.second,
                        (ConfigValue) this.third);
                return;
            case 13:
                TaskWorker.dispatch((TaskWorker) this.first,
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaFormat) this.second,
                        (PlaybackEvent) this.third);
                return;
            case 14:
                BatchFetcher.complete((BatchFetcher) this.first,
                        (List) this.second,
                        (TaskCompletionSource) this.third);
                return;
            case 15:
                // library copy (firebase-perf): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 15");
                /*
                SessionManager.Wja3o2vx62((SessionManager) this.first,
                        (Context) this.second,
                        (PerfSession) this.third);
                return;
                */
            case 16:
                // library copy (firebase-perf): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 16");
                /*
                TransportManager.R7N8DF4OVS((TransportManager) this.first,
                        (GaugeMetric) this.second,
                        (ApplicationProcessState) this.third);
                return;
                */
            case 17:
                // library copy (firebase-perf): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 17");
                /*
                TransportManager.eyd3OXAZgV((TransportManager) this.first,
                        (TraceMetric) this.second,
                        (ApplicationProcessState) this.third);
                return;
                */
            case 18:
                // library copy (firebase-perf): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 18");
                /*
                TransportManager.DxDJysLV5r((TransportManager) this.first,
                        (NetworkRequestMetric) this.second,
                        (ApplicationProcessState) this.third);
                return;
                */
            case 19:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackDispatcher.deliver(
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackDispatcher) this.first,
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.source.SourceInfo) this.second,
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId) this.third);
                return;
            case 20:
                // The listener is looked up when the task runs, not when it is queued, so it
                // follows the session's listenerSource at that moment. A listener that is not a
                // MediaListenerImpl throws at the cast.
                MediaListener listener =
                        PlaybackListeners.lookup(
                                ((PlaybackSession) this.first).listenerSource);
                MediaListenerImpl impl = (MediaListenerImpl) listener;
                // The pair holds the index as an Integer in first and the period in second; a null
                // first throws NullPointerException when it is unboxed.
                Pair pair = (Pair) this.second;
                impl.onLoadError(((Integer) pair.first).intValue(),
                        (PeriodId) pair.second,
                        (Exception) this.third);
                return;
            case 21:
                MediaListener listener2 =
                        PlaybackListeners.lookup(
                                ((PlaybackSession) this.first).listenerSource);
                MediaListenerImpl impl2 = (MediaListenerImpl) listener2;
                Pair pair2 = (Pair) this.second;
                impl2.onLoadEvent(((Integer) pair2.first).intValue(),
                        (PeriodId) pair2.second,
                        (LoadData) this.third);
                return;
            case 22:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 22");
                /*
                Dk.a((l1) this.first,
                        (Dk) this.second,
                        (InMobiAdRequestStatus) this.third);
                return;
                */
            case 23:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 23");
                /*
                Ok.b((InMobiUnifiedIdInterface) this.first,
                        (JSONObject) this.second, (Error) this.third);
                return;
                */
            case 24:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 24");
                /*
                bo.a((AdConfig.WebAssetCacheConfig) this.first,
                        (bo) this.second,
                        (Context) this.third);
                return;
                */
            case 25:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 25");
                /*
                ja.a((ja) this.first,
                        (la) this.second,
                        (Activity) this.third);
                return;
                */
            case 26:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 26");
                /*
                ja.a((ja) this.first, (ci) this.second,
                        (Context) this.third);
                return;
                */
            case 27:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 27");
                /*
                l1.a((l1) this.first,
                        (Function0) this.second,
                        (Function1) this.third);
                return;
                */
            case 28:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 28");
                /*
                tj.a((wj) this.first, (ImageView) this.second,
                        (FloatPair) this.third);
                return;
                */
            // Every kind outside 0 to 28, negative values included, ends up here, so an unknown
            // kind runs this call rather than failing.
            default:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind " + this.kind);
                /*
                va.a((ci) this.first, (va) this.second,
                        (String) this.third);
                return;
                */
        }
    }

    /**
     * Fixes kind 8 with the cancel flag first, the writer second and the task third. The task is
     * cast to Lambda here, so a Function0 that is not a Lambda fails at construction instead of in
     * run.
     */
    public TaskRunner(AtomicBoolean cancelled, Completer writer, Function0 task) {
        this.kind = 8;
        this.first = cancelled;
        this.second = writer;
        this.third = (Lambda) task;
    }
}
