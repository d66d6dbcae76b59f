/*
 * Tells RecyclerView's DiffUtil how two snapshots of favourite contacts differ. Rows match by
 * contact id, and a matched row counts as unchanged when its name, primary number and favourite
 * flag all agree. The constructor keeps both lists by reference, so neither list should change
 * while a diff runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import androidx.recyclerview.widget.DiffUtil.Callback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactDiffCallback extends Callback {
    private final List<ContactEntity> oldList;
    private final List<ContactEntity> newList;

    public ContactDiffCallback(List oldList, List newList) {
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
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual accepts nulls, so two contacts whose ids are both null count as the
        // same item.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getId(), this.newList.get(newItemPosition).getId());
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ContactEntity oldContact = this.oldList.get(oldItemPosition);
        ContactEntity newContact = this.newList.get(newItemPosition);
        boolean differs = true;
        // Photo and block state are not compared, so a change only there does not mark the row as
        // changed and does not rebind it.
        if (Intrinsics.areEqual(oldContact.getName(), newContact.getName()) && Intrinsics.areEqual(oldContact.getPrimaryPhoneNumber(), newContact.getPrimaryPhoneNumber()) && oldContact.isFavourite() == newContact.isFavourite()) {
            differs = false;
        }
        // differs turns false only when all three fields match, and its negation is the result.
        return !differs;
    }
}
