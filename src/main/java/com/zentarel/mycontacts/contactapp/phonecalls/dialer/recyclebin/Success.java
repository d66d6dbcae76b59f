/*
 * Load state that holds the listed entries together with the auto-delete flag. copy rebuilds a
 * state with the same list and a new flag. Equality, hash and text form cover both fields, so a
 * state whose flag changed never equals the old one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

import java.util.List;

public final class Success extends LoadState {
    private final List<RecycleBinEntity> contacts;
    private final boolean autoDeleteEnabled;
    public Success(List<RecycleBinEntity> contacts, boolean autoDeleteEnabled) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.autoDeleteEnabled = autoDeleteEnabled;
    }

    /**
     * Reuses state's list by reference and replaces only the flag. For example, copy(Success(list,
     * false), true) gives Success(list, true). A null state throws as soon as its list is read.
     */
    public static Success copy(Success state, boolean autoDeleteEnabled) {
        List<RecycleBinEntity> contacts = state.contacts;
        state.getClass();
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return new Success(contacts, autoDeleteEnabled);
    }

    public final boolean getAutoDeleteEnabled() {
        return this.autoDeleteEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        if (!Intrinsics.areEqual(this.contacts, success.contacts)) {
            return false;
        }
        return this.autoDeleteEnabled == success.autoDeleteEnabled;
    }

    public final List<RecycleBinEntity> getContacts() {
        return this.contacts;
    }

    public int hashCode() {
        // The list's hash times 31, plus the flag's hash (1231 for true, 1237 for false).
        return Boolean.hashCode(this.autoDeleteEnabled) + (this.contacts.hashCode() * 31);
    }

    public String toString() {
        List<RecycleBinEntity> contacts = this.contacts;
        boolean autoDeleteEnabled = this.autoDeleteEnabled;
        StringBuilder sb = new StringBuilder("Success(contacts=");
        sb.append(contacts);
        sb.append(", autoDeleteEnabled=");
        sb.append(autoDeleteEnabled);
        sb.append(")");
        return sb.toString();
    }
}
