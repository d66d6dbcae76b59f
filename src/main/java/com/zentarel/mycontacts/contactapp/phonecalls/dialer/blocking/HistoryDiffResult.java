/*
 * Immutable holder for three lists of HistoryEntity rows to insert, update and delete, with a
 * getter for each and equality by list content.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

public final class HistoryDiffResult {

    private final List<HistoryEntity> toDelete;
    private final List<HistoryEntity> toInsert;

    private final List<HistoryEntity> toUpdate;
    /**
     * Arguments map in order to insert, update and delete. Each list is stored by reference, so
     * edits the caller makes afterwards show here.
     */
    public HistoryDiffResult(ArrayList<HistoryEntity> list, ArrayList<HistoryEntity> list2, ArrayList<HistoryEntity> list3) {
        toInsert = list;
        toUpdate = list2;
        toDelete = list3;
    }

    public final List getToInsert() {
        return toInsert;
    }

    public final List getToUpdate() {
        return toUpdate;
    }

    public final List getToDelete() {
        return toDelete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HistoryDiffResult)) {
            return false;
        } else {
            HistoryDiffResult other = (HistoryDiffResult) obj;
            // Compares the insert, update and delete lists in that order and returns false as soon
            // as one pair differs. Two null lists count as equal.
            if (!Intrinsics.areEqual(toInsert, other.toInsert)) {
                return false;
            } else if (!Intrinsics.areEqual(toUpdate, other.toUpdate)) {
                return false;
            } else {
                return Intrinsics.areEqual(toDelete, other.toDelete);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each list hash is folded in with factor 31, so hashes 2, 1 and 0 give (2*31+1)*31+0 =
        // 1953.
        return (toInsert.hashCode() * 31 + toUpdate.hashCode()) * 31 + toDelete.hashCode();
    }

    @Override
    public final String toString() {
        return "DiffResult(toInsert=" + toInsert + ", toUpdate=" + toUpdate + ", toDelete=" + toDelete + ")";
    }
}
