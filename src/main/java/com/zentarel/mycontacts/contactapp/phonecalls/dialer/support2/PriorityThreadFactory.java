/*
 * Thread factory that names every thread it makes. It raises the priority only when constructed
 * with type 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Only 0 changes priority; any other value, such as 1 or -1, takes the default branch.
     */
    public final int type;
    public final String threadName;

    public PriorityThreadFactory(String str, int i) {
        this.type = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                // Type 0 threads run at the highest priority.
                Thread thread = new Thread(runnable, this.threadName);
                // 10 equals Thread.MAX_PRIORITY; setPriority caps it at the thread group's
                // maximum.
                thread.setPriority(10);
                return thread;
            default:
                // A new thread starts with the priority of the thread calling newThread.
                return new Thread(runnable, this.threadName);
        }
    }
}
