package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Completion handler of a Deferred whose result a ListenableFuture waits for (kind 2): when the
 * job ends, its value, failure or cancellation is handed to the future's completer.
 */
public final class CompleterBridge implements Function1<Throwable, Unit> {
    public final int kind;
    public final Completer completer;
    public final Job job;

    public CompleterBridge(int kind, Completer completer, Job job) {
        this.kind = kind;
        this.completer = completer;
        this.job = job;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        if (cause == null) {
            this.completer.set(((Deferred) this.job).getCompleted());
        } else if (cause instanceof CancellationException) {
            this.completer.setCancelled();
        } else {
            this.completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
