/*
 * Executor whose behaviour is fixed by the mode given at construction: mode 0 posts to the main
 * thread, mode 1 hands off to the disk-IO executor of ArchTaskExecutor, and any mode other than 0,
 * 1 and 2 runs the task inline on the calling thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {

    public final int mode;

    public TaskExecutor(int i) {
        this.mode = i;
    }

    private final void dispatch(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 2:
                break;
            default:
                runnable.run();
                break;
        }
    }
}
