package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation listener of a future (kind 1, ads.ActionHandler.attachCompleter): when the future is
 * cancelled it raises the shared flag, so a task that has not started yet never runs.
 */
public final class CancellationFlag implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancellationFlag(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.flag.set(true);
    }
}
