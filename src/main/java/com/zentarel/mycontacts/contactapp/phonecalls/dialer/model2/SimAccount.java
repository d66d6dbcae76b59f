/*
 * Immutable value for one phone account: an id, a telecom PhoneAccountHandle, a label and a phone
 * number, all fixed at construction. equals and hashCode both use all four fields, so two
 * instances with equal fields match in hash-based collections; toString lists the same four in
 * order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import kotlin.jvm.internal.Intrinsics;

import android.telecom.PhoneAccountHandle;


public final class SimAccount {
    private final PhoneAccountHandle handle;
    private final int id;
    private final String label;
    private final String phoneNumber;

    public SimAccount(int id, PhoneAccountHandle handle, String label, String phoneNumber) {
        // Only label is rejected when null; handle and phoneNumber may be passed as null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.handle = handle;
        this.label = label;
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final PhoneAccountHandle getHandle() {
        return this.handle;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String toString() {
        int id = this.id;
        PhoneAccountHandle handle = this.handle;
        String label = this.label;
        String phoneNumber = this.phoneNumber;
        StringBuilder sb = new StringBuilder("SIMAccount(id=");
        sb.append(id);
        sb.append(", handle=");
        sb.append(handle);
        sb.append(", label=");
        return sb.append(label).append(", phoneNumber=").append(phoneNumber).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimAccount)) {
            return false;
        }
        SimAccount simAccount = (SimAccount) obj;
        if (this.id != simAccount.id) {
            return false;
        }
        // areEqual treats two nulls as equal, so equals tolerates a null handle or phone number.
        if (!Intrinsics.areEqual(this.handle, simAccount.handle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, simAccount.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, simAccount.phoneNumber);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.handle.hashCode();
        // Folds as ((hash(id) * 31 + handle) * 31 + label) * 31 + phoneNumber, with int overflow
        // wrapping; unlike equals it calls hashCode on handle and phoneNumber directly, so both
        // must be non-null here.
        return this.phoneNumber.hashCode() + (this.label.hashCode() + ((Integer.hashCode(this.id) * 31) + hashCode) * 31) * 31;
    }
}
