/*
 * Acts as a one-argument completion callback that receives a throwable. If the throwable is a
 * StopReasonException, it passes that exception's reason code to the worker's stop method.
 * Separately, when cleanup is enabled and a tag is set, it ends a traced section. It always
 * returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracing.SectionTracer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.CoroutineWorker;

public final class CancellationHandler extends Lambda
        implements Function1 {

    public final CoroutineWorker stopper;
    public final boolean cleanupWork;
    public final String tag;

    public final WorkRunner owner;

    public CancellationHandler(CoroutineWorker stopper, boolean cleanupWork, String tag, WorkRunner owner) {
        super(1);
        this.stopper = stopper;
        this.cleanupWork = cleanupWork;
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable) {
        // A null argument fails the instanceof check, so no stop is issued, and only the cleanup
        // branch can run.
        Throwable t = (Throwable) throwable;
        // Stop the worker with the reason carried by the cancellation cause.
        if (t instanceof StopReasonException) {
            int reason = ((StopReasonException) t).getReason();
            stopper.stop(reason);
        }

        if (this.cleanupWork) {
            String what = this.tag;
            if (what != null) {
                WorkRunner runner = this.owner;
                // The section is identified by the work item's hash code together with the tag, so
                // ending it needs the same item and tag.
                int nodeId = runner.getWorkItem().hashCode();
                SectionTracer.endSection(nodeId, what);
            }
        }
        return Unit.INSTANCE;
    }
}
