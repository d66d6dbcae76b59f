package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.AppUpdateServiceManager;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.CrashLogger;
*/
// imports of the library copies below (gRPC, Crashlytics, Play request tracking): not in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.Attempt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.AttemptStarter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.CallbackTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.CloseReason;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.MessageProducer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.RetryDecision;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.RetrySettings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.RetryState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.RetryingCall;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ScheduledTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.StreamHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.StreamListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.StreamStats;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.StreamUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.SubchannelHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.Throttle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.CallbackAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.ChannelFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrency.SerialExecutor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrency.WorkerPool;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.crashes.ReportSender;
*/
import com.google.android.gms.tasks.OnFailureListener;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.format.ToStringHelper;
*/
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pending.PendingRequest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.requests.RequestTracker;
*/
import com.google.android.gms.tasks.OnSuccessListener;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecordException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.HeaderKey;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.Headers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.Settings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.SettingsController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.solver.WeightedVariable;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.ChunkReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.ChunkSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.Strings;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.CallableTask;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ConfirmCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many unrelated callback interfaces. The kind field picks the behaviour where a
 * method switches on it, and the meaning of first and second depends on kind. The stream methods
 * delegate to the StreamListener in first for kind 15. For every other kind they treat first as
 * the Attempt and second as the RetryingCall.
 */
public final class CallbackDispatcher implements OnSuccessListener, OnFailureListener, OnApplyWindowInsetsListener, OnCompleteListener, SuccessContinuation, ChunkReader, ConfirmCallback {
    // Selects which of the bundled callbacks this instance stands for.
    public final int kind;
    /**
     * Untyped slots that each method casts to what it expects, so a dispatcher built with the
     * wrong kind or objects fails with ClassCastException.
     */
    public Object first;
    public Object second;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.second = obj;
    }

    public CallbackDispatcher(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Two ints in first, paired with positions 0 and 1 in second.
     */
    public CallbackDispatcher(int i, int i2) {
        this.kind = 2;
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three ints at evenly spaced positions 0, 0.5 and 1.
     */
    public CallbackDispatcher(int i, int i2, int i3) {
        this.kind = 2;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Unlike the four-argument constructor, obj goes to second and obj2 to first.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Both lists must hold at least size entries, size being the first list's length. A shorter
     * second list throws IndexOutOfBoundsException, and a null element throws on unboxing.
     */
    public CallbackDispatcher(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            int[] colors = (int[]) this.first;
            colors[i] = (Integer) arrayList.get(i);
            float[] positions = (float[]) this.second;
            positions[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * Fails fast on a null context, before it is stored.
     */
    public CallbackDispatcher(android.content.Context context) {
        this.kind = 13;
        Intrinsics.checkNotNull(context, "context");
        this.first = context;
    }

    // library copy (gRPC retriable-stream listener): not in the build; no caller builds this kind
/*
    @Override
    public void onHeaders(Headers headers) {
        switch (this.kind) {
            case 15:
                ((StreamListener) this.first).onHeaders(headers);
                return;
            default:
                Attempt attempt = (Attempt) this.first;
                // The retry-count header is only sent on retries. Earlier values are discarded
                // first so exactly one copy goes out.
                if (attempt.previousAttempts > 0) {
                    HeaderKey previousAttemptsKey = RetryingCall.PREVIOUS_ATTEMPTS_KEY;
                    headers.discardAll(previousAttemptsKey);
                    headers.put(previousAttemptsKey, String.valueOf(attempt.previousAttempts));
                }
                RetryingCall retryingCall = (RetryingCall) this.second;
                RetryingCall.commitAndRun(retryingCall, attempt);
                if (RetryingCall.getState(retryingCall).winningAttempt == attempt) {
                    if (RetryingCall.getThrottle(retryingCall) != null) {
                        Throttle throttle = RetryingCall.getThrottle(retryingCall);
                        // Give tokens back to the throttle, capped at its maximum.
                        while (true) {
                            // Lock-free refill: the loop retries whenever another thread changed
                            // the count between get and compareAndSet. With 7 tokens, a ratio of 2
                            // and a max of 8, the count becomes 8, not 9. At the max nothing is
                            // written.
                            AtomicInteger tokenCount = throttle.tokenCount;
                            int current = tokenCount.get();
                            int max = throttle.maxTokens;
                            if (current == max) {
                                break;
                            } else if (tokenCount.compareAndSet(current, Math.min(throttle.tokenRatio + current, max))) {
                                break;
                            }
                        }
                    }
                    // Listener callbacks for the winner are handed to the call executor and not
                    // run on this thread.
                    RetryingCall.getCallExecutor(retryingCall).execute(new SubchannelHolder(14, this, headers));
                    return;
                }
                return;
        }
    }

    @Override
    public void onMessages(MessageProducer producer) {
        switch (this.kind) {
            case 15:
                ((StreamListener) this.first).onMessages(producer);
                return;
            default:
                RetryingCall retryingCall = (RetryingCall) this.second;
                RetryState retryState = RetryingCall.getState(retryingCall);
                // The message states the precondition: a winner must be chosen before any messages
                // arrive.
                ChannelFactory.checkState("Headers should be received prior to messages.", retryState.winningAttempt != null);
                if (retryState.winningAttempt != (Attempt) this.first) {
                    HeaderKey unusedKey = StreamUtils.DEFAULT_KEY;
                    // Messages of an attempt that did not win are drained and closed.
                    while (true) {
                        // Drains until next() returns null, closing every stream so a losing
                        // attempt's messages are released and never delivered.
                        InputStream stream = producer.next();
                        if (stream == null) {
                            return;
                        }
                        StreamUtils.closeQuietly(stream);
                    }
                }
                RetryingCall.getCallExecutor(retryingCall).execute(new SubchannelHolder(15, this, producer));
                return;
        }
    }

    @Override
    public void onStreamClosed(ConnectionRecord status, CloseReason reason, Headers trailers) {
        switch (this.kind) {
            case 15:
                // The outcome is recorded before the delegate sees the close.
                StreamStats.forStream(((StreamHolder) this.second).stream).record(status.isOk());
                ((StreamListener) this.first).onStreamClosed(status, reason, trailers);
                return;
            default:
                // State and the closed-code log are updated together under the call lock.
                synchronized (RetryingCall.getLock((RetryingCall) this.second)) {
                    RetryingCall retryingCall = (RetryingCall) this.second;
                    RetryingCall.setState(retryingCall, RetryingCall.getState(retryingCall).withAttemptClosed((Attempt) this.first));
                    RetryingCall.getClosedCodes((RetryingCall) this.second).append(status.getCode());
                }
                // The close-out task runs only when this decrement lands exactly on
                // Integer.MIN_VALUE. Any other result goes on to decide this attempt's fate.
                if (RetryingCall.getInFlightCount((RetryingCall) this.second).decrementAndGet() == Integer.MIN_VALUE) {
                    RetryingCall.getCallExecutor((RetryingCall) this.second).execute(new CallbackTask(this, 0));
                } else {
                    Attempt attempt = (Attempt) this.first;
                    // An attempt that overran the buffer cannot be replayed, so it is committed
                    // directly.
                    if (attempt.bufferLimitExceeded) {
                        RetryingCall.commitAndRun((RetryingCall) this.second, attempt);
                        if (RetryingCall.getState((RetryingCall) this.second).winningAttempt == (Attempt) this.first) {
                            ((RetryingCall) this.second).closeListener(status, reason, trailers);
                        }
                    } else {
                        CloseReason miscarried = CloseReason.MISCARRIED;
                        // Past 1000 transparent retries on this call, the attempt is committed and
                        // closed with INTERNAL_ERROR wrapping the original status.
                        if (reason == miscarried && RetryingCall.getTransparentRetryCount((RetryingCall) this.second).incrementAndGet() > 1000) {
                            RetryingCall.commitAndRun((RetryingCall) this.second, (Attempt) this.first);
                            if (RetryingCall.getState((RetryingCall) this.second).winningAttempt == (Attempt) this.first) {
                                ConnectionRecord error = ConnectionRecord.INTERNAL_ERROR.withDescription("Too many transparent retries. Might be a bug in gRPC")
                                        .withCause(new ConnectionRecordException(status));
                                ((RetryingCall) this.second).closeListener(error, reason, trailers);
                            }
                        } else {
                            if (RetryingCall.getState((RetryingCall) this.second).winningAttempt == null) {
                                int shouldHedge = 1;
                                // By precedence, MISCARRIED always gets a transparent retry.
                                // REFUSED gets one only if the used flag was still false, and
                                // compareAndSet makes that one-time across threads.
                                if (reason == miscarried || reason == CloseReason.REFUSED
                                        && RetryingCall.getTransparentRetryUsed((RetryingCall) this.second).compareAndSet(false, true)) {
                                    // A transparent retry keeps the same previousAttempts, so it
                                    // does not count toward maxAttempts.
                                    Attempt newAttempt = ((RetryingCall) this.second).createAttempt(((Attempt) this.first).previousAttempts, true);
                                    // Without a new attempt, this returns without committing or
                                    // closing anything.
                                    if (newAttempt == null) {
                                        return;
                                    }
                                    // With hedging, the new attempt takes the old one's place in
                                    // state under the lock.
                                    if (RetryingCall.isHedging((RetryingCall) this.second)) {
                                        Object lock = RetryingCall.getLock((RetryingCall) this.second);
                                        synchronized (lock) {
                                            RetryingCall lockedCall = (RetryingCall) this.second;
                                            RetryingCall.setState(lockedCall,
                                                    RetryingCall.getState(lockedCall).withAttemptReplaced((Attempt) this.first, newAttempt));
                                        }
                                    }
                                    RetryingCall.getRetryExecutor((RetryingCall) this.second).execute(new AttemptStarter(this, newAttempt, 1));
                                    return;
                                }
                                // DROPPED is never retried; it ends hedging and falls through to
                                // commit.
                                if (reason == CloseReason.DROPPED) {
                                    if (RetryingCall.isHedging((RetryingCall) this.second)) {
                                        ((RetryingCall) this.second).finishHedging();
                                    }
                                } else {
                                    // After any ordinary failure, a later REFUSED no longer gets a
                                    // transparent retry.
                                    RetryingCall.getTransparentRetryUsed((RetryingCall) this.second).set(true);
                                    boolean hedging = RetryingCall.isHedging((RetryingCall) this.second);
                                    Integer pushback = null;
                                    if (hedging) {
                                        String pushbackValue = (String) trailers.get(RetryingCall.PUSHBACK_KEY);
                                        if (pushbackValue != null) {
                                            try {
                                                pushback = Integer.valueOf(pushbackValue);
                                            } catch (NumberFormatException e) {
                                                // An unparsable pushback becomes -1. Like any
                                                // negative value, it blocks a retry and still counts
                                                // toward the throttle.
                                                pushback = -1;
                                            }
                                        }
                                        RetryingCall retryingCall = (RetryingCall) this.second;
                                        boolean contains = RetryingCall.getHedgingPolicy(retryingCall).nonFatalCodes.contains(status.getCode());
                                        boolean throttled;
                                        // A throttle failure is recorded only for a listed code or
                                        // a negative pushback. Throttled means the check reported
                                        // the count at or below its threshold.
                                        if (RetryingCall.getThrottle(retryingCall) != null
                                                && (contains || pushback != null && pushback.intValue() < 0)) {
                                            throttled = !RetryingCall.getThrottle(retryingCall).recordFailureAndCheckAboveThreshold();
                                        } else {
                                            throttled = false;
                                        }
                                        // For a hedgeable, non-OK status that is not throttled, a
                                        // positive pushback is reduced to 0.
                                        if (contains && !throttled && !status.isOk() && pushback != null
                                                && pushback.intValue() > 0) {
                                            pushback = 0;
                                        }
                                        // Hedging stops for an unlisted code or when throttled.
                                        if (!contains || throttled) {
                                            shouldHedge = 0;
                                        }
                                        if (shouldHedge != 0) {
                                            RetryingCall.applyHedgingPushback((RetryingCall) this.second, pushback);
                                        }
                                        Object lock = RetryingCall.getLock((RetryingCall) this.second);
                                        synchronized (lock) {
                                            RetryingCall lockedCall = (RetryingCall) this.second;
                                            RetryingCall.setState(lockedCall, RetryingCall.getState(lockedCall).withHedgeRemoved((Attempt) this.first));
                                            if (shouldHedge != 0) {
                                                RetryingCall currentCall = (RetryingCall) this.second;
                                                // While more hedges can start or other attempts are
                                                // still active, this returns without committing.
                                                // Otherwise control falls through and commits this
                                                // attempt.
                                                if (currentCall.hasPotentialHedging(RetryingCall.getState(currentCall))
                                                        || !RetryingCall.getState((RetryingCall) this.second).activeAttempts.isEmpty()) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else {
                                        RetryingCall retryingCall = (RetryingCall) this.second;
                                        RetrySettings retrySettings = RetryingCall.getRetrySettings(retryingCall);
                                        long backoffNanos = 0L;
                                        RetryDecision decision;
                                        // Without retry settings, the call never retries.
                                        if (retrySettings == null) {
                                            decision = new RetryDecision(false, 0L);
                                        } else {
                                            boolean contains = RetryingCall.getRetrySettings(retryingCall).retryableCodes.contains(status.getCode());
                                            String pushbackValue = (String) trailers.get(RetryingCall.PUSHBACK_KEY);
                                            if (pushbackValue != null) {
                                                try {
                                                    pushback = Integer.valueOf(pushbackValue);
                                                } catch (NumberFormatException e) {
                                                    pushback = -1;
                                                }
                                            }
                                            boolean throttled = RetryingCall.getThrottle(retryingCall) != null
                                                    && (contains || pushback != null && pushback.intValue() < 0)
                                                    ? !RetryingCall.getThrottle(retryingCall).recordFailureAndCheckAboveThreshold() : false;
                                            boolean shouldRetry;
                                            // With maxAttempts 3, attempts with previousAttempts 0
                                            // and 1 may retry, but the third (previousAttempts 2)
                                            // may not, since 3 > 3 is false.
                                            if (RetryingCall.getRetrySettings(retryingCall).maxAttempts > ((Attempt) this.first).previousAttempts + 1
                                                    && !throttled) {
                                                if (pushback == null) {
                                                    if (!contains) {
                                                        shouldRetry = false;
                                                    } else {
                                                        double nextBackoff = RetryingCall.getNextBackoffNanos(retryingCall);
                                                        // Full jitter: the delay is drawn from [0,
                                                        // nextBackoff). The next bound then grows by the
                                                        // multiplier up to the max. With 1 s, a multiplier
                                                        // of 2 and a 5 s max, the bounds go 1, 2, 4, 5, 5
                                                        // seconds.
                                                        backoffNanos = (long) (RetryingCall.getRandom().nextDouble() * nextBackoff);
                                                        RetryingCall.setNextBackoffNanos(retryingCall,
                                                                Math.min((long) (RetryingCall.getNextBackoffNanos(retryingCall)
                                                                        * RetryingCall.getRetrySettings(retryingCall).backoffMultiplier),
                                                                        RetryingCall.getRetrySettings(retryingCall).maxBackoffNanos));
                                                        shouldRetry = true;
                                                    }
                                                } else if (pushback.intValue() < 0) {
                                                    shouldRetry = false;
                                                } else {
                                                    // A non-negative pushback sets the delay in
                                                    // milliseconds and resets the growing backoff to its
                                                    // initial value.
                                                    backoffNanos = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                                                    RetryingCall.setNextBackoffNanos(retryingCall, RetryingCall.getRetrySettings(retryingCall).initialBackoffNanos);
                                                    shouldRetry = true;
                                                }
                                            } else {
                                                shouldRetry = false;
                                            }
                                            decision = new RetryDecision(shouldRetry, backoffNanos);
                                        }
                                        if (decision.shouldRetry) {
                                            Attempt nextAttempt = ((RetryingCall) this.second)
                                                    .createAttempt(((Attempt) this.first).previousAttempts + 1, false);
                                            if (nextAttempt == null) {
                                                return;
                                            }
                                            ScheduledTask scheduledRetry;
                                            // The scheduled task is published under the lock
                                            // before the timer is armed, so it is already in place
                                            // when the future is attached.
                                            synchronized (RetryingCall.getLock((RetryingCall) this.second)) {
                                                RetryingCall lockedCall = (RetryingCall) this.second;
                                                scheduledRetry = new ScheduledTask(RetryingCall.getLock(lockedCall));
                                                RetryingCall.setScheduledRetry(lockedCall, scheduledRetry);
                                            }
                                            scheduledRetry.setFuture(RetryingCall.getScheduler((RetryingCall) this.second)
                                                    .schedule(new AttemptStarter(this, nextAttempt, 0), decision.backoffNanos,
                                                            TimeUnit.NANOSECONDS));
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached whenever no retry or hedge took over. The attempt is
                            // committed, and the listener is closed only if this attempt is the
                            // winner.
                            RetryingCall.commitAndRun((RetryingCall) this.second, (Attempt) this.first);
                            if (RetryingCall.getState((RetryingCall) this.second).winningAttempt == (Attempt) this.first) {
                                ((RetryingCall) this.second).closeListener(status, reason, trailers);
                            }
                        }
                    }
                }
                return;
        }
    }
*/

    @Override
    public void onComplete(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        ((AppUpdateServiceManager) this.first).removeTask(taskCompletionSource);
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
    // library copy (Firebase Crashlytics report and settings steps): not in the build; no caller builds this kind
/*
        switch (this.kind) {
            case 10: {
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                CrashLogger crashLogger = CrashLogger.HISPj7KHQ7;
                ReportSender reportSender = (ReportSender) this.second;
                Task task;
                // When disabled, cached report files and the store are cleared, and reportsSent
                // completes with null. The result of file.delete is not checked.
                if (!booleanValue) {
                    crashLogger.logDebug("Deleting cached crash reports...");
                    for (File file : (List<File>) reportSender.listCachedReports()) {
                        file.delete();
                    }
                    ReportSender.getReportStore(reportSender).clearAll();
                    reportSender.reportsSent.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    // When enabled, the kind-11 continuation runs on the common worker after the
                    // task in first succeeds.
                    crashLogger.log("Sending cached crash reports...", null);
                    boolean sendEnabled = enabled;
                    ReportSender.getDataCollection(reportSender).setSendEnabled(sendEnabled);
                    SerialExecutor executor = ReportSender.getWorkers(reportSender).commonWorker;
                    CallbackAdapter continuation = new CallbackAdapter(this, 11);
                    task = ((Task) this.first).onSuccessTask(executor, continuation);
                }
                return task;
            }
            default: {
                Void unused = (Void) obj;
                // Blocks until the disk worker returns. A failure there surfaces as
                // ExecutionException from this method.
                JSONObject settingsJson = (JSONObject) ((WorkerPool) this.first).diskWorker
                        .getExecutor()
                        .submit(new CallableTask(this, 4)).get();
                // A null read leaves the cached settings and the pending settings task untouched.
                if (settingsJson != null) {
                    SettingsController controller = (SettingsController) this.second;
                    Settings settings = SettingsController.getParser(controller).parse(settingsJson);
                    // The cache and hash are written before the settings are published. Completing
                    // the waiting task comes last, so waiters find the reference already set.
                    SettingsController.getCache(controller).write(settings.expiresAt, settingsJson);
                    CrashLogger.HISPj7KHQ7.log("Loaded settings: " + settingsJson.toString(), null);
                    SettingsController.storeSettingsHash(controller, SettingsController.getRequest(controller).instanceId);
                    SettingsController.getSettingsRef(controller).set(settings);
                    ((TaskCompletionSource) SettingsController.getSettingsTaskRef(controller).get()).trySetResult(settings);
                }
                return Tasks.forResult(null);
            }
        }
*/
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // A fresh copy lets the callback change padding without altering the stored initial
        // values.
        RelativePadding padding = new RelativePadding(0, 0, 0, 0);
        RelativePadding initialPadding = (RelativePadding) this.second;
        padding.start = initialPadding.start;
        padding.top = initialPadding.top;
        padding.end = initialPadding.end;
        padding.bottom = initialPadding.bottom;
        return ((ViewUtils.OnApplyWindowInsetsListener) this.first).onApplyWindowInsets(view, windowInsets, padding);
    }

    @Override
    public void readChunk(ChunkSource source, int length) throws IOException {
        int[] offset = (int[]) this.second;
        try {
            // Reads into the shared buffer at the current offset. The offset advances only if the
            // read succeeds; from offset 0 with length 16 it becomes 16. The source is closed
            // either way.
            source.read((byte[]) this.first, offset[0], length);
            offset[0] += length;
        } finally {
            source.close();
        }
    }

    /**
     * The message is stored before countDown, so a thread returning from await sees it.
     */
    public void onNoMoreData() {
        ((String[]) this.first)[0] = "No more data";
        ((CountDownLatch) this.second).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
    // library copy (Play request tracking): not in the build; no caller builds this kind
/*
        RequestTracker tracker = (RequestTracker) this.second;
        PendingRequest request = (PendingRequest) this.first;
        // Results for requests no longer pending are dropped.
        if (tracker.isPending(request)) {
            tracker.deliverResult(request, obj);
        }
*/
        throw new IllegalStateException("kind " + this.kind);
    }

    // library copy (news-hub advertising-id fetch, no caller of start2): not in the build; no caller builds this kind
/*
    public void start2(Context context, CallbackAdapter callback) {
        try {
            // Errors are posted to the main looper. Work otherwise runs on a new background
            // thread, and setup exceptions are logged, not thrown.
            this.second = new Handler(Looper.getMainLooper());
            this.first = callback;
            if (context == null) {
                Exception e = new Exception("p".concat(" - Error: context null"));
                ((Handler) this.second).post(new SwitchRunnable(5, this, e));
                return;
            }
            new Thread(new SwitchRunnable(this, context)).start();
        } catch (Exception e2) {
            Log.w("mireTix", e2.toString());
        }
    }
*/

    @Override
    public void onFailure(Exception exc) {
    // library copy (Play request tracking): not in the build; no caller builds this kind
/*
        RequestTracker tracker = (RequestTracker) this.second;
        PendingRequest request = (PendingRequest) this.first;
        // Errors for requests no longer pending are dropped.
        if (tracker.isPending(request)) {
            tracker.deliverError(request, exc);
        }
*/
        throw new IllegalStateException("kind " + this.kind);
    }

    // library copy (gRPC retriable-stream listener): not in the build; no caller builds this kind
/*
    @Override
    public void onReady() {
        switch (this.kind) {
            case 15:
                ((StreamListener) this.first).onReady();
                return;
            default:
                RetryingCall retryingCall = (RetryingCall) this.second;
                // The ready callback is forwarded only while the call reports ready.
                if (retryingCall.isReady()) {
                    RetryingCall.getCallExecutor(retryingCall).execute(new CallbackTask(this, 1));
                }
                return;
        }
    }
*/

    @Override
    public void onAccept() {
        // onAccept picks the entry at index 0 and onDecline the one at index 1, so the list needs
        // at least two entries.
        PhoneAccountHandle handle = ((SimAccount) ((ArrayList) this.second).get(0)).getHandle();
        ((Call) this.first).phoneAccountSelected(handle, false);
    }

    @Override
    public void onReject() {
        PhoneAccountHandle handle = ((SimAccount) ((ArrayList) this.second).get(1)).getHandle();
        ((Call) this.first).phoneAccountSelected(handle, false);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // library copy (constraint solver, gRPC): not in the build; no caller builds this kind
/*
            case 1:
                WeightedVariable variable = (WeightedVariable) this.first;
                String str = "[ ";
                if (variable != null) {
                    // Prints exactly nine strengths, so the array must hold at least nine.
                    for (int i = 0; i < 9; i++) {
                        StringBuilder builder = Strings.builderOf(str);
                        WeightedVariable current = (WeightedVariable) this.first;
                        builder.append(current.strengths[i]);
                        builder.append(" ");
                        str = builder.toString();
                    }
                }
                return Strings.concat(str, "] ").append((WeightedVariable) this.first).toString();
            case 15:
                ToStringHelper helper = CoroutineLauncher.toStringHelper(this);
                helper.add((StreamListener) this.first, "delegate");
                return helper.toString();
*/
            default:
                return super.toString();
        }
    }
}
