/*
 * Holds the saved state of the suspending NewCallActivity.loadCallerImage between suspensions, so
 * the coroutine machinery can resume that method where it stopped.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

public final class ActivityContinuation extends ContinuationImpl {
    public final NewCallActivity activity;
    public int label;
    public Object result;

    public ActivityContinuation(NewCallActivity newCallActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = newCallActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object back in lets loadCallerImage read label and result and continue from
        // its saved step instead of starting over.
        return NewCallActivity.loadCallerImage(this.activity, null, this);
    }

}
