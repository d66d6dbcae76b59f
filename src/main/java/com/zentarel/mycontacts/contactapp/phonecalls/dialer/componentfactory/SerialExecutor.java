/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped DirectExecutor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final DirectExecutor executor;
    private final Object mLock = new Object();
    public Runnable active;
    public final ArrayDeque queue = new ArrayDeque();

    public SerialExecutor(DirectExecutor directExecutor) {
        this.executor = directExecutor;
    }

    /**
     * Takes the head of the queue as the active task. An empty queue leaves active null, so the
     * next execute call starts work again.
     */
    public final void scheduleNext() {
        synchronized (this.mLock) {
            Object poll = this.queue.poll();
            this.active = (Runnable) poll;
            if (poll != null) {
                this.executor.execute((Runnable) poll);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.mLock) {
            ArrayDeque pending = this.queue;
            // Each task is wrapped so that the next queued task is scheduled after it finishes,
            // even if it throws.
            DispatchRunnable task = new DispatchRunnable(0, this, runnable);
            pending.add(task);
            // A task starts here only when none is active; otherwise the running task's wrapper
            // picks it up.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
