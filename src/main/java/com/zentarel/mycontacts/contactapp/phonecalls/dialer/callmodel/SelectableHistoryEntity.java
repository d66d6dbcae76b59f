/*
 * Wraps a call history entry with a mutable selection flag for list selection, starting
 * unselected. Equality and hashCode include that flag, so calling setSelected changes both. An
 * instance kept in a hash-based set or as a map key should not be toggled while stored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

/** A call history entry together with its selection state in the list. */
public final class SelectableHistoryEntity {
    private final HistoryEntity entity;
    private boolean isSelected;

    /**
     * The entity is required to be non-null, and a null argument throws before any field is set.
     */
    public SelectableHistoryEntity(HistoryEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
        isSelected = false;
    }

    public final HistoryEntity getEntity() {
        return entity;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectableHistoryEntity)) {
            return false;
        }
        SelectableHistoryEntity selectable = (SelectableHistoryEntity) other;
        if (!Intrinsics.areEqual(entity, selectable.entity)) {
            return false;
        }
        return isSelected == selectable.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final int hashCode() {
        // Combines the entity hash times 31 with the selection flag, matching the two fields
        // compared in equals.
        int entityHash = entity.hashCode() * 31;
        return Boolean.hashCode(isSelected) + entityHash;
    }

    @Override
    public final String toString() {
        HistoryEntity entity = this.entity;
        boolean isSelected = this.isSelected;
        return "SelectableHistoryEntity(entity=" + entity + ", isSelected=" + isSelected + ")";
    }
}
