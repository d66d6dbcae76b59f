/*
 * Holds the suspended state of the outer manager's deleteContactsFromFragment: the fragment, saved
 * values, the last result and the step in label. On resume it stores the result and re-enters that
 * method with itself as continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of GlobalContactDeleteManager.deleteContactsFromFragment.
public final class FragmentContinuation extends ContinuationImpl {
    public androidx.fragment.app.Fragment fragment;
    public Object result;
    public final GlobalContactDeleteManager outer;
    public Object values;
    public Object startProgressOffset;
    public Object savedValue;

    public int label;

    public FragmentContinuation(final GlobalContactDeleteManager outer, final ContinuationImpl $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags the resume; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.deleteContactsFromFragment(null, null, null, null, this);
    }
}
