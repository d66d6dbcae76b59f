/*
 * Wraps a tagged report of a start time and a duration in a Runnable, so it can be posted and
 * later sent to TaskHost.notifyTagged or TaskWorker.handleTagged, chosen by kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskWorker;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String tag;
    public final long startTime;
    public final long durationMs;

    public DelayedCallTask(Object target, String tag, long startTime, long durationMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.startTime = startTime;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 casts target to TaskHost and every other value casts it to TaskWorker, so a
        // target of the wrong type throws ClassCastException when run.
        switch (this.kind) {
            case 0:
                TaskHost taskHost = (TaskHost) this.target;
                long start = this.startTime;
                long duration = this.durationMs;
                TaskHost.notifyTagged(taskHost, this.tag, start, duration);
                return;
            default:
                TaskWorker.handleTagged((TaskWorker) this.target, this.tag, this.startTime, this.durationMs);
                return;
        }
    }
}
