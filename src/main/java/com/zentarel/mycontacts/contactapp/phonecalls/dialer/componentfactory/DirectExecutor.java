/*
 * Executor whose mode picks where a task runs: 0 starts a new thread, 1 posts to the main
 * handler's queue, 2 posts to the front of that queue, and any other mode runs the task inline on
 * the calling thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;
    /**
     * Mode 4 falls to the default branch, so this shared instance runs tasks synchronously.
     */
    public static final DirectExecutor DIRECT = new DirectExecutor(4);

    public DirectExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.handler.MainHandler.get().post(runnable);
                return;
            case 2:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.handler.MainHandler.get().postAtFrontOfQueue(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
