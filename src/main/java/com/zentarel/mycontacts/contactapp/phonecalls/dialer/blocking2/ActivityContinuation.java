/*
 * Holds the suspended state of the outer manager's deleteContactsFromActivity: the activity, saved
 * values, the last result and the step in label. On resume it stores the result and re-enters that
 * method with itself as continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of GlobalContactDeleteManager.deleteContactsFromActivity.
public final class ActivityContinuation extends ContinuationImpl {
    public AppCompatActivity activity;
    public Object result;
    public final GlobalContactDeleteManager outer;
    public Object values;
    public Object startProgressOffset;
    public Object savedValue;

    public int label;

    public ActivityContinuation(final GlobalContactDeleteManager outer, final ContinuationImpl $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit, so the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteContactsFromActivity(null, null, null, null, null, this);
    }
}
