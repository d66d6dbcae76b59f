/*
 * Immutable value holding a source string, a name string and a duplicate count, with equality,
 * hashing and text form built from all three fields. The constructor rejects a null source or
 * name, so the getters never return null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.jvm.internal.Intrinsics;


public final class DuplicateContactResult {
    private final String source;
    private final String name;
    private final int duplicate_count;

    public final int getDuplicateCount() {
        return this.duplicate_count;
    }

    public DuplicateContactResult(String source, String name, int duplicate_count) {
        // Kotlin's parameter check throws at construction, naming the null parameter, before any
        // field is set.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(name, "name");

        this.source = source;
        this.name = name;
        this.duplicate_count = duplicate_count;
    }

    public final String getSource() {
        return this.source;
    }

    /** The duplicated value: the name, or the number for the number query (aliased as name). */
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DuplicateContactResult)) return false;

        DuplicateContactResult outro = (DuplicateContactResult) other;
        if (!Intrinsics.areEqual(this.source, outro.source)) return false;

        if (!Intrinsics.areEqual(this.name, outro.name)) return false;

        return this.duplicate_count == outro.duplicate_count;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (source * 31 + name) * 31 + count, so string hashes 1 and 2 with
        // count 3 give (31 + 2) * 31 + 3 = 1026; it uses the same three fields as equals, so equal
        // results hash alike.
        return Integer.hashCode(this.duplicate_count) + (this.source.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String source = this.source;
        String name = this.name;
        int count = this.duplicate_count;
        return "DuplicateContactResult(source=" + source + ", name=" + name + ", duplicate_count=" + count + ")";
    }
}
