package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.StringBuilderHelper;

/**
 * Event carrying the typed query text. The only constructor sets source to null.
 */
public final class SearchQuery extends DialerUtils {
    private final String query;
    private final String source;

    public SearchQuery(String query2) {
        super();
        this.query = query2;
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
        if (!OooO0o0.Oooo000(this.query, searchQuery.query) || !OooO0o0.Oooo000(this.source, searchQuery.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With source null this is query.hashCode() * 31 + 0. This keeps equals, which checks both
        // fields, consistent with hashCode.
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
        // Prints "source=null" for every instance built by the shown constructor.
        return StringBuilderHelper.concat("Search(query=", this.query, ", source=", this.source, ")");
    }
}
