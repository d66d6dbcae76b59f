/*
 * User action carrying one RecycleBinEntity. Equality and hash come only from that entity, so two
 * Restore actions for equal entities are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

public final class Restore extends UserAction {
    /**
     * Never null, because the constructor rejects null, which is why hashCode can call
     * entities.hashCode without a check.
     */
    private final RecycleBinEntity entities;
    public Restore(RecycleBinEntity entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.entities = entities;
    }

    public final RecycleBinEntity getEntities() {
        return this.entities;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Restore)) {
            return false;
        }
        Restore restore = (Restore) other;
        if (!Intrinsics.areEqual(this.entities, restore.entities)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.entities.hashCode();
    }

    public String toString() {
        return "Restore(entities=" + this.entities + ")";
    }
}
