/*
 * Holds the five parts of a structured name as an immutable value with field-by-field equality.
 * equals and hashCode use the same five fields, so equal instances hash alike. toString prints the
 * parts as NameDetails(prefix=..., firstName=..., middleName=..., lastName=..., suffix=...).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.jvm.internal.Intrinsics;


public final class NameDetails {
    private final String prefix;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String suffix;

    /**
     * Stores the parts as given, without checking or trimming them.
     */
    public NameDetails(String prefix, String firstName, String middleName, String lastName, String suffix) {
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity shortcut, every part is compared with Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this == obj) return true;
        // instanceof also rejects a null argument, so equals(null) returns false.
        if (!(obj instanceof NameDetails)) return false;

        NameDetails nameDetails = (NameDetails) obj;
        if (!Intrinsics.areEqual(this.prefix, nameDetails.prefix)) return false;
        if (!Intrinsics.areEqual(this.firstName, nameDetails.firstName)) return false;
        if (!Intrinsics.areEqual(this.middleName, nameDetails.middleName)) return false;
        if (!Intrinsics.areEqual(this.lastName, nameDetails.lastName)) return false;
        if (!Intrinsics.areEqual(this.suffix, nameDetails.suffix)) return false;

        return true;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    @Override
    public final int hashCode() {
        // Folds the parts with multiplier 31 in the order prefix, firstName, middleName, lastName,
        // suffix: h = (((p*31 + f)*31 + m)*31 + l)*31 + s, wrapping silently on int overflow.
        int hash = (this.firstName.hashCode() + this.prefix.hashCode() * 31) * 31;
        // Example with every part hashing to 1: 1*31+1 = 32, 32*31+1 = 993, 993*31+1 = 30784,
        // 30784*31+1 = 954305.
        return suffix.hashCode() + (this.lastName.hashCode() + (this.middleName.hashCode() + hash) * 31) * 31;
    }

    @Override
    public final String toString() {
        String prefix = this.prefix;
        String firstName = this.firstName;
        String middleName = this.middleName;
        String lastName = this.lastName;
        String suffix = this.suffix;
        // A null part prints as the word null, since StringBuilder.append writes that for a null
        // String.
        StringBuilder builder = new StringBuilder().append("NameDetails(prefix=").append(prefix).append(", firstName=").append(firstName).append(", middleName=");
        builder.append(middleName).append(", lastName=").append(lastName).append(", suffix=");
        return builder.append(suffix).append(")").toString();
    }
}
