/*
 * A DialerUtils subtype carrying a non-null source string; it equals another LoadRequest exactly
 * when the two sources are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;

public final class LoadRequest extends DialerUtils {
    private final String source;

    public LoadRequest(String str) {
        // A null source throws NullPointerException here, so hashCode can call source.hashCode
        // directly.
        Intrinsics.checkNotNullParameter(str, "source");
        this.source = str;
    }

    public final String getSource() {
        return this.source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, ((LoadRequest) obj).source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        // Prints as Load(source=...), so logs show Load rather than the class name.
        return "Load(source=" + this.source + ")";
    }
}
