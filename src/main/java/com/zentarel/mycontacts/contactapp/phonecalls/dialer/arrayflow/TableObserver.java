/*
 * A base for observers that carry a fixed, non-null array of table names, which getTables returns
 * as stored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public abstract class TableObserver {
    private final String[] tables;

    public TableObserver(String[] tables) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tables, "tables");
        this.tables = tables;
    }

    public final String[] getTables() {
        return this.tables ;
    }
}
