/*
 * List row for one call-history entry together with a count and a list of ids, compared by value
 * over all three fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class CallItem extends ListItem {
    private final int count;
    private final HistoryEntity historyEntity;
    /**
     * The constructor stores the caller's list itself, so later changes to that list also change
     * equals and hashCode.
     */
    private final List<Long> ids;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallItem)) {
            return false;
        }
        CallItem callItem = (CallItem) other;
        // All three fields must match; areEqual treats two null entities or two null id lists as
        // equal.
        return Intrinsics.areEqual(this.historyEntity, callItem.historyEntity) && this.count == callItem.count
                && Intrinsics.areEqual(this.ids, callItem.ids);
    }

    @Override
    public final int hashCode() {
        // The entity's hash is scaled by 31, folded with count through CommonUtils.hashCombineInt,
        // then the ids' hash is added; a null entity throws here.
        int hash = this.historyEntity.hashCode() * 31;
        int combined = CommonUtils.hashCombineInt(this.count, hash, 31);
        return this.ids.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "CallItem(historyEntity=" + this.historyEntity + ", count=" + this.count + ", ids=" + this.ids + ")";
    }

    public CallItem(HistoryEntity historyEntity, int count, ArrayList ids) {
        this.historyEntity = historyEntity;
        this.count = count;
        this.ids = ids;
    }

    public final HistoryEntity getHistoryEntity() {
        return this.historyEntity;
    }

    public final List<Long> getIds() {
        return this.ids;
    }

    /** The call that stands for the row, as the popup menu reads it. */
    public final HistoryEntity getContact() {
        return this.historyEntity;
    }
}
