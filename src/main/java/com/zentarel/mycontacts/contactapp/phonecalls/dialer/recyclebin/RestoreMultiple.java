/*
 * User action carrying a list of entities. Equality, hash and text form are all delegated to that
 * list, so actions holding equal lists in the same order are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

import java.util.List;

public final class RestoreMultiple extends UserAction {
    /**
     * Kept as the caller's list, not copied. The constructor rejects null but accepts an empty
     * list.
     */
    private final List<RecycleBinEntity> entities;
    public RestoreMultiple(List<RecycleBinEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.entities = entities;
    }

    public final List<RecycleBinEntity> getEntities() {
        return this.entities;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreMultiple)) {
            return false;
        }
        RestoreMultiple restoreMultiple = (RestoreMultiple) other;
        if (!Intrinsics.areEqual(this.entities, restoreMultiple.entities)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // List.hashCode combines the element hashes in order, so the same entities in a different
        // order usually hash differently.
        return this.entities.hashCode();
    }

    public String toString() {
        return "RestoreMultiple(entities=" + this.entities + ")";
    }
}
