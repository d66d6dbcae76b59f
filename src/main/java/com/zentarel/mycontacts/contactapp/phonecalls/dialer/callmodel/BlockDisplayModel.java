/*
 * Holds one blocked entry as an immutable trio of an optional raw id, a name and a number.
 * Equality and hashing cover all three fields, so equal entries compare and hash alike in
 * collections.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

/** Model for displaying blocked contacts with all required data */
public final class BlockDisplayModel {
    private final String rawId;
    private final String contactName;
    private final String phoneNumber;

    /**
     * rawId may be null, but a null name or number makes the Kotlin null check throw before any
     * field is set.
     */
    public BlockDisplayModel(String rawId, String contactName, String phoneNumber) {
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.rawId = rawId;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
    }

    public final String getContactName() {
        return contactName;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockDisplayModel)) {
            return false;
        }
        BlockDisplayModel model = (BlockDisplayModel) other;
        // Intrinsics.areEqual treats two null rawIds as equal, so entries without an id match on
        // name and number alone.
        if (!Intrinsics.areEqual(rawId, model.rawId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactName, model.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, model.phoneNumber)) {
            return false;
        }
        return true;
    }

    public final String getRawId() {
        return rawId;
    }

    @Override
    public final int hashCode() {
        String rawId = this.rawId;
        // A null rawId contributes 0. That value times 31 is folded with contactName by
        // CommonUtils.hashWithString, and the phone number's hash is added last.
        int withName = CommonUtils.hashWithString((rawId == null ? 0 : rawId.hashCode()) * 31, 31, contactName);
        return phoneNumber.hashCode() + withName;
    }

    @Override
    public final String toString() {
        String rawId = this.rawId;
        String contactName = this.contactName;
        String phoneNumber = this.phoneNumber;
        return "BlockDisplayModel(rawId=" + rawId + ", contactName=" + contactName
                + ", phoneNumber=" + phoneNumber + ")";
    }
}
