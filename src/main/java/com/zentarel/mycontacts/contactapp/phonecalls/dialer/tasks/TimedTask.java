/*
 * Carries a count and a timestamp to one of two TaskHost report methods as a Runnable.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

public final class TimedTask implements Runnable {
    public final int kind;
    public final TaskHost owner;
    public final int count;
    public final long timestamp;

    /**
     * Parameter order picks the kind: (count, timestamp) sets kind 0, which runs reportCount.
     */
    public TimedTask(TaskHost taskHost, int count, long timestamp) {
        this.kind = 0;
        this.owner = taskHost;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * (timestamp, count) sets kind 1, which runs reportTimestamp; both calls still pass count
     * before timestamp.
     */
    public TimedTask(TaskHost taskHost, long timestamp, int count) {
        this.kind = 1;
        this.owner = taskHost;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kinds 0 and 1 can be set, so default handles kind 1.
        switch (this.kind) {
            case 0:
                TaskHost.reportCount(this.owner, this.count, this.timestamp);
                return;
            default:
                TaskHost.reportTimestamp(this.owner, this.count, this.timestamp);
                return;
        }
    }
}
