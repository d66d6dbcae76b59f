/*
 * Action telling the history screen what to show: the list of entries, a total item count and
 * whether the delete button should appear. All three fields take part in equals, hashCode and
 * toString. Two actions therefore match only when the list, the count and the flag all match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class UpdateHistoryDisplay extends HistoryAction {
    private final List<HistoryEntity> history;
    private final int totalItemCount;
    private final boolean shouldShowDeleteButton;

    /**
     * The parameter order differs from the field order: count first, then list, then flag. The
     * list is stored without a null check.
     */
    public UpdateHistoryDisplay(int totalItemCount, ArrayList history, boolean shouldShowDeleteButton) {
        super();
        this.history = history;
        this.totalItemCount = totalItemCount;
        this.shouldShowDeleteButton = shouldShowDeleteButton;
    }

    public final List<HistoryEntity> getHistory() {
        return history;
    }

    public final boolean getShouldShowDeleteButton() {
        return shouldShowDeleteButton;
    }

    public final int getTotalItemCount() {
        return totalItemCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateHistoryDisplay)) {
            return false;
        }
        UpdateHistoryDisplay other = (UpdateHistoryDisplay) o;
        if (!Intrinsics.areEqual(history, other.history)) {
            return false;
        }
        if (totalItemCount != other.totalItemCount) {
            return false;
        }
        // Checked last; the count and the flag are compared as primitives.
        return shouldShowDeleteButton == other.shouldShowDeleteButton;
    }

    @Override
    public final int hashCode() {
        // Hashes in the order list, count, flag. The list hash is multiplied by 31 and then
        // CommonUtils.combineHash mixes in totalItemCount with factor 31. The flag hash is added
        // last, and Boolean.hashCode gives 1231 for true and 1237 for false. A null list makes
        // this throw.
        int result = history.hashCode() * 31;
        int combined = CommonUtils.combineHash(totalItemCount, result, 31);
        return Boolean.hashCode(shouldShowDeleteButton) + combined;
    }

    @Override
    public final String toString() {
        List history = this.history;
        int totalItemCount = this.totalItemCount;
        boolean shouldShowDeleteButton = this.shouldShowDeleteButton;
        return "UpdateHistoryDisplay(history=" + history + ", totalItemCount=" + totalItemCount
                + ", shouldShowDeleteButton=" + shouldShowDeleteButton + ")";
    }
}
