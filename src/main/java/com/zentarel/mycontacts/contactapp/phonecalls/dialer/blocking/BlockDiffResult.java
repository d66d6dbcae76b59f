/*
 * Immutable holder for three lists of BlockEntity rows to insert, update and delete, compared by
 * the content of all three lists.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;

import java.util.ArrayList;
import java.util.List;

public final class BlockDiffResult {

    private final List<BlockEntity> toDelete;
    private final List<BlockEntity> toInsert;

    private final List<BlockEntity> toUpdate;
    /**
     * Arguments arrive in insert, update, delete order. The lists are kept as given and not
     * copied, so later changes by the caller show through the getters.
     */
    public BlockDiffResult(ArrayList<BlockEntity> list, ArrayList<BlockEntity> list2, ArrayList<BlockEntity> list3) {
        toInsert = list;
        toUpdate = list2;
        toDelete = list3;
    }

    public final List getToInsert() {
        return toInsert;
    }

    public final List getToDelete() {
        return toDelete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BlockDiffResult)) {
            return false;
        } else {
            BlockDiffResult other = (BlockDiffResult) obj;
            // Lists are compared in insert, update, delete order, and the first mismatch returns
            // false. Intrinsics.areEqual treats two null lists as equal.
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
        // Mixes the three list hashes with factor 31, so hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (toInsert.hashCode() * 31 + toUpdate.hashCode()) * 31 + toDelete.hashCode();
    }

    @Override
    public final String toString() {
        return "DiffResult(toInsert=" + toInsert + ", toUpdate=" + toUpdate + ", toDelete=" + toDelete + ")";
    }
}
