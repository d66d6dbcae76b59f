/*
 * User action carrying the requested auto-delete setting as a boolean. Two actions are equal when
 * they carry the same value, so by equality only two distinct actions exist.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction;

public final class ToggleAutoDelete extends UserAction {
    /**
     * Holds the explicit target value rather than a flip of the current one, so the receiver gets
     * true or false directly.
     */
    private final boolean enabled;
    public ToggleAutoDelete(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleAutoDelete)) {
            return false;
        }
        return this.enabled == ((ToggleAutoDelete) other).enabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        boolean enabled = this.enabled;
        StringBuilder sb = new StringBuilder("ToggleAutoDelete(enabled=");
        sb.append(enabled);
        sb.append(")");
        return sb.toString();
    }
}
