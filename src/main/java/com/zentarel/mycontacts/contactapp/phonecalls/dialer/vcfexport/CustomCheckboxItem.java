/*
 * Holds one account row for a checkbox list: the account name and type, the number of contacts it
 * holds, and whether it is ticked. Only the checked flag can change after construction, while
 * equality, hashing and toString cover all four fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class CustomCheckboxItem {
    private final String accountName;
    private final String accountType;
    private final int contactCount;
    private boolean isChecked;

    public CustomCheckboxItem(String accountName, String accountType, int contactCount, boolean isChecked) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.contactCount = contactCount;
        this.isChecked = isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomCheckboxItem)) {
            return false;
        }
        CustomCheckboxItem customCheckboxItem = (CustomCheckboxItem) obj;
        // Names and types compare null-safely, so two items with null names are equal if the other
        // fields match. Changing isChecked makes an item unequal to a copy taken before the
        // change.
        if (!Intrinsics.areEqual(this.accountName, customCheckboxItem.accountName) || !Intrinsics.areEqual(this.accountType, customCheckboxItem.accountType) || this.contactCount != customCheckboxItem.contactCount || this.isChecked != customCheckboxItem.isChecked) {
            return false;
        }
        return true;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final String toString() {
        String accountName = this.accountName;
        String accountType = this.accountType;
        int contactCount = this.contactCount;
        boolean isChecked = this.isChecked;
        return new StringBuilder("CustomCheckboxItem(accountName=").append(accountName).append(", accountType=").append(accountType).append(", contactCount=").append(contactCount).append(", isChecked=").append(isChecked).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String name = this.accountName;
        int i = 0;
        // Null strings contribute 0. The name hash is multiplied by 31, the type hash is added,
        // and the sum is multiplied by 31 again before being passed with the count and 31 to
        // CommonUtils.hashWithInt. The checked flag's hash is added last.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.accountType;
        if (type != null) {
            i = type.hashCode();
        }
        // Because isChecked is hashed, calling setChecked on an item that is stored in a hash set
        // or used as a map key changes its hash.
        return Boolean.hashCode(this.isChecked) + CommonUtils.hashWithInt(this.contactCount, (i + hashCode) * 31, 31);
    }
}
