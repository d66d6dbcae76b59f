/*
 * Immutable value holding a contact's id, name, phone number and optional avatar string. Equality,
 * hashing and the text form are each built from all four fields, so two separately created
 * contacts with the same values compare equal and hash alike.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class Contact {

    private final String id;

    private final String name;

    private final String phoneNumber;
    /**
     * This is the only field the constructor does not null-check, so it may be null; equals,
     * hashCode and toString each handle that case.
     */
    private final String avatar;

    public Contact(String id, String name, String phoneNumber, String str) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.avatar = str;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * A Contact is equal only to another Contact whose four fields all match. Intrinsics.areEqual
     * treats two null avatars as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        if (!Intrinsics.areEqual(this.id, contact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, contact.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, contact.avatar)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Starts from the id hash times 31, then passes it to CommonUtils.hashWithString with 31
        // and the name, and again with 31 and the phone number. The avatar hash is added last,
        // with 0 for a null avatar, so reordering the fields changes every hash.
        int hashCodeM = CommonUtils.hashWithString(CommonUtils.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.phoneNumber);
        String str = this.avatar;
        return hashCodeM + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Produces text shaped like Contact(id=..., name=..., phoneNumber=..., avatar=...), with
        // the phone number, the avatar label, the avatar and the closing parenthesis appended
        // through CommonUtils.appendFour.
        return CommonUtils.appendFour(new StringBuilder("Contact(id=").append(this.id).append(", name=").append(this.name).append(", phoneNumber="), this.phoneNumber, ", avatar=", this.avatar, ")");
    }
}
