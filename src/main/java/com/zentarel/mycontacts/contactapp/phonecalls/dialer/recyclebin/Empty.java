/*
 * Load state that holds only the auto-delete flag. Two Empty states are equal exactly when their
 * flags match, and hashCode follows that same flag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class Empty extends LoadState {
    private final boolean autoDeleteEnabled;

    public Empty(boolean autoDeleteEnabled) {
        this.autoDeleteEnabled = autoDeleteEnabled;
    }

    public final boolean getAutoDeleteEnabled() {
        return this.autoDeleteEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Empty)) {
            return false;
        }
        return this.autoDeleteEnabled == ((Empty) other).autoDeleteEnabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
        // differently.
        return Boolean.hashCode(this.autoDeleteEnabled);
    }

    @Override
    public String toString() {
        return "Empty(autoDeleteEnabled=" + this.autoDeleteEnabled + ")";
    }
}
