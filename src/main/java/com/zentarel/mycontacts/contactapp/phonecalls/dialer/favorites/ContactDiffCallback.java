/*
 * Tells RecyclerView's DiffUtil how two lists of call-history rows differ, so an adapter can
 * update single rows instead of redrawing all of them. Rows count as the same item when their ids
 * match, and as unchanged when name, number and call date also match and the row keeps its index.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import androidx.recyclerview.widget.DiffUtil.Callback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactDiffCallback extends Callback {
    private final List<HistoryEntity> oldList;
    private final List<HistoryEntity> newList;

    public ContactDiffCallback(List oldList, List newList) {
        // Both lists are required, so a null list fails here rather than in a later size or get
        // call.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldList.get(i).getId() == this.newList.get(i2).getId();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        HistoryEntity oldEntity = this.oldList.get(i);
        HistoryEntity newEntity = this.newList.get(i2);
        // Names and numbers go through Intrinsics.areEqual, which treats two nulls as equal; any
        // one differing field marks the row changed.
        return !(!Intrinsics.areEqual(oldEntity.getContactName(), newEntity.getContactName()) || !Intrinsics.areEqual(oldEntity.getPhoneNumber(), newEntity.getPhoneNumber()) || oldEntity.getCallDate() != newEntity.getCallDate()) && i == i2;
    }
}
