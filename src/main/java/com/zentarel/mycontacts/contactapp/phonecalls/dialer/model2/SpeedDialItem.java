/*
 * Immutable speed-dial entry tying a speed-dial number to a contact name, a phone number and an
 * optional contact id. equals compares all four fields with null-tolerant checks, hashCode
 * combines the same four, and toString prints them in constructor order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import kotlin.jvm.internal.Intrinsics;


public final class SpeedDialItem {
    private final String contactId;
    private final String contactName;
    private final String phoneNumber;
    private final String speedDialNumber;

    public SpeedDialItem(String speedDialNumber, String contactName, String phoneNumber, String contactId) {
        // speedDialNumber and contactName throw when null; phoneNumber and contactId are accepted
        // as null.
        Intrinsics.checkNotNullParameter(speedDialNumber, "speedDialNumber");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        this.speedDialNumber = speedDialNumber;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.contactId = contactId;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSpeedDialNumber() {
        return this.speedDialNumber;
    }

    /** The contact the button dials; may be null (speeddial.SpeedDialDeleter matches on it). */
    public final String getContactId() {
        return this.contactId;
    }

    @Override
    public final String toString() {
        String speedDialNumber = this.speedDialNumber;
        String contactName = this.contactName;
        String phoneNumber = this.phoneNumber;
        String contactId = this.contactId;
        StringBuilder builder = new StringBuilder().append("SpeedDialItem(speedDialNumber=").append(speedDialNumber).append(", contactName=").append(contactName).append(", phoneNumber=");
        return builder.append(phoneNumber).append(", contactId=").append(contactId).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedDialItem)) {
            return false;
        }
        SpeedDialItem speedDialItem = (SpeedDialItem) obj;
        if (!Intrinsics.areEqual(this.speedDialNumber, speedDialItem.speedDialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactName, speedDialItem.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, speedDialItem.phoneNumber)) {
            return false;
        }
        // contactId is compared last; two items that differ only in it are still unequal.
        return Intrinsics.areEqual(this.contactId, speedDialItem.contactId);
    }

    @Override
    public final int hashCode() {
        // Computes ((speedDialNumber * 31 + contactName) * 31 + phoneNumber) * 31 from the string
        // hashes, then adds contactId's hash; phoneNumber is dereferenced here, so hashing needs
        // it non-null even though the constructor allows null.
        int hashWithString = (this.phoneNumber.hashCode() + (this.contactName.hashCode() + this.speedDialNumber.hashCode() * 31) * 31) * 31;
        String str = this.contactId;
        // A null contactId contributes 0, leaving the result equal to the three-field fold above.
        return hashWithString + (str == null ? 0 : str.hashCode());
    }
}
