/*
 * A DialerUtils subtype for a search, carrying a query that may be null and a source fixed to All.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;

public final class SearchRequest extends DialerUtils {
    private final String query;
    private final String source;

    public SearchRequest(String str) {
        this.query = str;
        // The source is always All, so two requests are equal exactly when their queries match.
        this.source = "All";
    }

    public final String getSource() {
        return this.source;
    }

    public final String getQuery() {
        return this.query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return false;
        }
        SearchRequest searchRequest = (SearchRequest) obj;
        if (!Intrinsics.areEqual(this.query, searchRequest.query) || !Intrinsics.areEqual(this.source, searchRequest.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String currentQuery = this.query;
        int sourceHash = 0;
        // A null query counts as 0, so its result is just the hash of All: 0 * 31 + 65921 = 65921.
        int hashCode = (currentQuery == null ? 0 : currentQuery.hashCode()) * 31;
        String currentSource = this.source;
        if (currentSource != null) {
            sourceHash = currentSource.hashCode();
        }
        return hashCode + sourceHash;
    }

    public final String toString() {
        // A null query prints as the text null, giving Search(query=null, source=All).
        return new StringBuilder("Search(query=").append(this.query).append(", source=").append(this.source).append(")").toString();
    }
}
