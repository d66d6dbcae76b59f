/*
 * Handles a long press on a call row in the history list. Outside selection mode it switches the
 * activity into selection mode, marks the pressed call as selected, redraws that row's check icon
 * at once, reports the change through the adapter's callback and logs the press. Inside selection
 * mode it does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.view.View;
import android.widget.ImageView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.SelectableHistoryEntity;

public final class CallLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;
    public final CallViewHolder holder;
    public final ImageView selectionIcon;
    public final SelectableHistoryEntity selectableCall;

    public CallLongClickListener(HistoryAdapter historyAdapter, SelectableHistoryEntity selectableCall, CallViewHolder callViewHolder, ImageView imageView) {
        this.adapter = historyAdapter;
        this.selectableCall = selectableCall;
        this.holder = callViewHolder;
        this.selectionIcon = imageView;
    }

    @Override
    public final boolean onLongClick(View it) {
        HistoryAdapter historyAdapter = this.adapter;
        if (!HistoryAdapter.isSelectionMode(historyAdapter)) {
            HistoryAdapter.getActivity(historyAdapter).enterSelectionMode();
            this.selectableCall.setSelected(true);
            ImageView selectionIcon = this.selectionIcon;
            CallViewHolder callViewHolder = this.holder;
            callViewHolder.getClass();
            CallViewHolder.setSelectionIcon(selectionIcon, true);
            historyAdapter.notifySelectionChanged();
            BlockedContactsUtil.logClickAction(HistoryAdapter.getActivity(historyAdapter), "long_press");
            return true;
        }
        // Returning false during selection mode leaves the long press unconsumed; the true above
        // consumes it only when selection mode was just entered.
        return false;
    }
}
