/*
 * UI event carrying the search query text, compared by value so two events with the same query are
 * equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.UiEvent;

public final class SearchQueryChangedEvent extends UiEvent {
    private final String query;

    public SearchQueryChangedEvent(String query) {
        this.query = query;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQueryChangedEvent)) {
            return false;
        }
        // Equality looks only at query, and areEqual accepts both sides being null.
        return Intrinsics.areEqual(this.query, ((SearchQueryChangedEvent) obj).query);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on query directly, so hashing needs a non-null query.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchQueryChanged(query=" + this.query + ")";
    }
}
