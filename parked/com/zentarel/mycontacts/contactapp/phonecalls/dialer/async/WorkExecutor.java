/*
 * When an execution is reported, it queues a SchedulerTask on the background executor and does not
 * run it inline. The task is given the shared scheduler list, the work id, the registry, the
 * database and a fixed 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import androidx.work.impl.WorkDatabase;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor.BackgroundExecutor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.WorkId;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.WorkRegistry;

import java.util.List;

public final class WorkExecutor implements ExecutionListener {
    public final List schedulers;
    public final BackgroundExecutor executor;
    public final WorkRegistry registry;
    public final WorkDatabase database;

    public WorkExecutor(BackgroundExecutor executor, List schedulers,
                 WorkRegistry registry, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.registry = registry;
        this.database = database;
    }

    @Override
    public final void onExecuted(WorkId id, boolean kill) {
        // The caller's thread returns at once, and scheduling happens later on the executor.
        this.executor.execute(new SchedulerTask(this.schedulers, id, this.registry, this.database, 0));
    }
}
