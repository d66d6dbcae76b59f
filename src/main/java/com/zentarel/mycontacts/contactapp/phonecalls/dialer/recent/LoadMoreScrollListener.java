/*
 * Closes the owning call-log popup menu as soon as its list starts moving.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final CallLogPopupMenu owner;

    public LoadMoreScrollListener(CallLogPopupMenu callLogPopupMenu) {
        this.owner = callLogPopupMenu;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // States 1 and 2 are RecyclerView's dragging and settling; returning to idle (0) leaves
        // the menu open.
        if (i == 1 || i == 2) {
            this.owner.dismiss();
        }
    }
}
