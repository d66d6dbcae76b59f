/*
 * Click listener for a call-history row that passes the adapter, position, call item and view
 * holder to one of two static RecentCallViewHolder handlers. Kind 0 routes to the select handler,
 * and any other kind routes to the item-click handler. All five values are fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

/**
 * ClickListener attached to popup menu entries.
 * <p>
 * Delegates handling to {@link RecentCallViewHolder},
 * choosing the handler by {@code kind}.
 */
public final class PopupItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        switch (this.kind) {

            case 0:
                RecentCallViewHolder.handleItemSelect(this.owner, this.position, this.entity, this.callback);
                return;

            default:
                RecentCallViewHolder.handleItemClick(this.owner, this.position, this.entity, this.callback);
                return;
        }

    }

    public final CallHistoryAdapter owner;

    public final int position;

    public final CallItem entity;

    public final RecentCallViewHolder callback;

    public final int kind;

    /**
     * The second int, not the first, is the kind; the first is the adapter position.
     */
    public PopupItemClickListener(CallHistoryAdapter callHistoryAdapter, int i, CallItem historyEntity, RecentCallViewHolder recentCallViewHolder, int i2) {
        this.kind = i2;
        this.owner = callHistoryAdapter;
        this.position = i;
        this.entity = historyEntity;
        this.callback = recentCallViewHolder;
    }

}
