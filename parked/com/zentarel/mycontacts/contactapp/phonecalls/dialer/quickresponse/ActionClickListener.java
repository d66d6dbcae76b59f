/*
 * Click handler that a quick-response adapter attaches to a row, holding the adapter, that row's
 * item and its view holder. Each click calls one of three static adapter callbacks, chosen by an
 * action code fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final QuickResponseAdapter actions;
    public final ResponseItem continuation;
    public final RecyclerView.ViewHolder holder;

    public ActionClickListener(QuickResponseAdapter adapter, ResponseItem item, RecyclerView.ViewHolder viewHolder, int i) {
        this.action = i;
        this.actions = adapter;
        this.continuation = item;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        ResponseItem item = this.continuation;
        QuickResponseAdapter adapter = this.actions;
        // Code 0 goes to the delete callback and 1 to the edit callback. Any other value, such as
        // 2, falls to the checked edit variant, so every code reaches some handler.
        switch (i) {
            case 0:
                QuickResponseAdapter.invokeDeleteCallback(adapter, item, viewHolder);
                break;
            case 1:
                QuickResponseAdapter.invokeEditCallback(adapter, item, viewHolder);
                break;
            default:
                QuickResponseAdapter.invokeEditCallbackChecked(adapter, item, viewHolder);
                break;
        }
    }
}
