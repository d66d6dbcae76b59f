/*
 * Holds the suspended state of the outer manager's deleteContactRecords between suspension points,
 * keeping a list, one saved value, the last result and the step in label. Resuming stores the
 * result, sets label's sign bit and re-enters that method with itself as continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of GlobalContactDeleteManager.deleteContactRecords.
public final class LoadListContinuation extends ContinuationImpl {
    public List items;
    public Object savedValue;
    public Object result;
    public final GlobalContactDeleteManager outer;

    public int label;

    public LoadListContinuation(final GlobalContactDeleteManager outer, final ContinuationImpl $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteContactRecords(null, null, this);
    }
}
