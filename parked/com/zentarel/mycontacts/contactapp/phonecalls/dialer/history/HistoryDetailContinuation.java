/*
 * Holds the suspended state of HistoryDetailViewModel.emitValidEntries between resumptions: the
 * resume value, a label and the view model the call was made on. On each resume it stores the
 * result, flags the label and re-enters that method with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel;

public final class HistoryDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryDetailViewModel viewModel;

    public HistoryDetailContinuation(HistoryDetailViewModel $this, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emitValidEntries with this object as its continuation and returns whatever
        // that call returns.
        return HistoryDetailViewModel.emitValidEntries(this.viewModel, null, this);
    }
}
