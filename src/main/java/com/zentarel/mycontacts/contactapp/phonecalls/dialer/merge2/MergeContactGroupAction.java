/*
 * An action carrying one non-null ContactGroup to be merged. Its equality, hashing and text form
 * are all delegated to that group.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.BaseAction;

public final class MergeContactGroupAction extends BaseAction {

    private final ContactGroup contactGroup;

    public MergeContactGroupAction(ContactGroup contactGroup) {
        Intrinsics.checkNotNullParameter(contactGroup, "contactGroup");
        this.contactGroup = contactGroup;
    }

    public final ContactGroup getContactGroup() {
        return this.contactGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeContactGroupAction)) {
            return false;
        }
        // Two actions are equal exactly when their groups are equal by ContactGroup's own equals.
        if (!Intrinsics.areEqual(this.contactGroup, ((MergeContactGroupAction) obj).contactGroup)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reuses the group's hash, so equal actions hash alike.
        return this.contactGroup.hashCode();
    }

    public final String toString() {
        return "MergeContactGroup(contactGroup=" + this.contactGroup + ")";
    }
}
