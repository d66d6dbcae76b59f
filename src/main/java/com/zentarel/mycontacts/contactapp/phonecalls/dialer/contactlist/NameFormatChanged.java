/*
 * An event that carries a new name-format flag. Equality, hash and text form all depend on that
 * one flag alone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public final class NameFormatChanged extends ContactListEvent {
    private final boolean nameFormat;

    public NameFormatChanged(boolean z) {
        this.nameFormat = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameFormatChanged)) {
            return false;
        }
        // Two events are equal exactly when their flags match, so any two NameFormatChanged(true)
        // events compare equal.
        return this.nameFormat == ((NameFormatChanged) obj).nameFormat;
    }

    public final boolean getNameFormat() {
        return this.nameFormat;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.nameFormat);
    }

    @Override
    public final String toString() {
        return "NameFormatChanged(nameFormat=" + this.nameFormat + ")";
    }
}
