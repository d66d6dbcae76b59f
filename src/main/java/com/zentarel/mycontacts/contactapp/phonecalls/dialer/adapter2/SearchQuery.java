/*
 * Event carrying a query string plus a source that the only constructor sets to null. equals,
 * hashCode and toString all cover both fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;

public final class SearchQuery extends DialerUtils {
    private final String query;
    private final String source;

    public SearchQuery(String query2) {
        super();
        this.query = query2;
        // Source is always null through this constructor, so in practice equality rests on the
        // query alone.
        this.source = null;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) other;
        if (!Intrinsics.areEqual(this.query, searchQuery.query) || !Intrinsics.areEqual(this.source, searchQuery.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Query must be non-null here. The source adds 0 when null, so the query "a" (hash 97)
        // gives 97 * 31 + 0 = 3007.
        int hashCode = this.query.hashCode() * 31;
        String str = this.source;
        int sourceHash;
        if (str == null) {
            sourceHash = 0;
        } else {
            sourceHash = str.hashCode();
        }
        return hashCode + sourceHash;
    }

    @Override
    public final String toString() {
        // The label reads "Search(" rather than the class name, and a null source prints as
        // "source=null".
        return new StringBuilder("Search(query=").append(this.query).append(", source=").append(this.source).append(")").toString();
    }
}
