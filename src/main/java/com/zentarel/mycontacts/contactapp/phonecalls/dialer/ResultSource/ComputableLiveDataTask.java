/*
 * Wraps one of a ComputableLiveData's two internal runnables so it can be posted as a plain
 * Runnable: kind 0 runs refresh and any other kind runs invalidation. The fields are read when run
 * is called, not when the task is built.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ResultSource;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataTask(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.liveData = computableLiveData;
    }

    // The kind selects which of the live data's two tasks runs.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.liveData.refreshRunnable.run();
                return;
            default:
                this.liveData.invalidationRunnable.run();
                return;
        }
    }
}
