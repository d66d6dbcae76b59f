/*
 * Immutable value wrapping one non-null source string. Equality and hashing depend only on that
 * string, so instances built from equal strings are interchangeable as map keys or in comparisons.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesSource {
    private final String source;

    public FavoritesSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, ((FavoritesSource) obj).source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled LoadFavorites, not with the class name, so anything matching on
        // toString sees that label.
        return "LoadFavorites(source=" + this.source + ")";
    }
}
