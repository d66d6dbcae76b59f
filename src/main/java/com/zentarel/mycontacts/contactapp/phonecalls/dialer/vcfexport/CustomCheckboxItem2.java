/*
 * Models one account row in a checkbox list: the account name, the account type, its contact
 * count, and whether it is ticked. Items start ticked, and only the ticked flag can change after
 * construction. equals and hashCode both use all four fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CustomCheckboxItem2 {

    private final String accountName;

    private final String accountType;

    private final int contactCount;

    private boolean isChecked;

    /**
     * accountName must not be null, because hashCode calls it directly. accountType may be null.
     */
    public CustomCheckboxItem2(String accountName, String accountType, int contactCount) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.contactCount = contactCount;
        // Every item begins selected, so a freshly built list has all accounts ticked.
        this.isChecked = true;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Changing the flag changes equals and hashCode, so an item should not be toggled while it is
     * held in a hash-based set or used as a map key.
     */
    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomCheckboxItem2)) {
            return false;
        }
        CustomCheckboxItem2 checkboxItem2 = (CustomCheckboxItem2) other;
        return Intrinsics.areEqual(this.accountName, checkboxItem2.accountName) && Intrinsics.areEqual(this.accountType, checkboxItem2.accountType) && this.contactCount == checkboxItem2.contactCount && this.isChecked == checkboxItem2.isChecked;
    }

    @Override
    public final int hashCode() {
        int result = this.accountName.hashCode() * 31;
        String type = this.accountType;
        // A null accountType adds 0 to the running hash, which matches equals, where two null
        // types count as equal.
        return Boolean.hashCode(this.isChecked) + CommonUtils.hashWithInt(this.contactCount, (result + (type == null ? 0 : type.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        String name = this.accountName;
        String type = this.accountType;
        int count = this.contactCount;
        boolean checked = this.isChecked;
        StringBuilder builder = new StringBuilder("CustomCheckboxItem(accountName=").append(name).append(", accountType=").append(type).append(", contactCount=");
        builder.append(count);
        builder.append(", isChecked=");
        builder.append(checked);
        builder.append(")");
        return builder.toString();
    }
}
