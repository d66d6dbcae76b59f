package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.format.Strings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

/**
 * Two requests are equal when their sources are equal, and hashCode is the source's hash, so equal
 * requests hash alike. toString prints Load(source=...).
 */
public final class LoadRequest extends DialerUtils {
    private final String source;

    public LoadRequest(String str) {
        OooO0o0.OoooO00(str, "source");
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
        if (!OooO0o0.Oooo000(this.source, ((LoadRequest) obj).source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return Strings.concat("Load(source=", this.source, ")");
    }
}
