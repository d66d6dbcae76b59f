/*
 * Event wrapping one SearchEntity, with value equality on that entity. Two events for equal
 * entities compare and hash alike, so they deduplicate in sets and maps.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;

public final class InsertSearch extends DialerUtils {
    private final SearchEntity searchEntity;

    public InsertSearch(SearchEntity searchEntity) {
        super();
        this.searchEntity = searchEntity;
    }

    public final SearchEntity getSearchEntity() {
        return this.searchEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof InsertSearch)) {
            return false;
        }
        // Intrinsics.areEqual is null-tolerant and delegates to the entity's own equals, so
        // equality is only as fine-grained as SearchEntity defines it.
        if (Intrinsics.areEqual(this.searchEntity, ((InsertSearch) other).searchEntity)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null entity: a null one makes this throw, even though equals accepts it.
        return this.searchEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "InsertSearch(searchEntity=" + this.searchEntity + ")";
    }
}
