/*
 * Suspension state for DataSource.load. It keeps the resume value, a state label and a saved
 * ProgressBar, and resuming it re-enters load with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressBarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProgressBar progressBar;
    public final DataSource outer;
    public Object suspendResult;

    public ProgressBarContinuation(DataSource outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.suspendResult = $result;
        // Setting the sign bit of label follows the Kotlin continuation convention that tells load
        // it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, null, null, this);
    }
}
