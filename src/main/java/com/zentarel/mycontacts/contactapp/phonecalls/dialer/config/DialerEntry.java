/*
 * Holds an immutable code, level and active flag, each set once by the constructor without checks.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.config;

public final class DialerEntry {
    public final int code;
    public final int level;
    public final boolean active;

    public DialerEntry(int code, int level, boolean active) {
        this.code = code;
        this.level = level;
        this.active = active;
    }
}
