/*
 * Holds the suspended state of the activity's moveToRecycleBin call so that the call can be
 * resumed later with the result it was waiting for.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class LoadRecentContinuation extends ContinuationImpl {
    /**
     * The contact and recycle bin entry are kept across the suspension so they are still there
     * when the call resumes.
     */
    public ContactEntity contact;
    public RecycleBinEntity recycleBinEntity;
    public final RecentCallHistoryActivity activity;
    public int label;
    public Object result;

    public LoadRecentContinuation(RecentCallHistoryActivity recentCallHistoryActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = recentCallHistoryActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before moveToRecycleBin is re-entered with this object as
        // its continuation and null as its other argument. The stored result is what the resumed
        // call works from.
        this.label |= Integer.MIN_VALUE;
        return RecentCallHistoryActivity.moveToRecycleBin(this.activity, null, this);
    }
}
