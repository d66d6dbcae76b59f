/*
 * Describes one account source, by account name and type, that can be ticked on or off; the
 * checked flag is the only mutable state and starts false, and equality and hashing include it
 * alongside the two nullable strings.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import kotlin.jvm.internal.Intrinsics;


public final class CustomSourceItem {
    private final String accountName;
    private final String accountType;
    private boolean isChecked;

    public CustomSourceItem(String accountName, String accountType) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.isChecked = false;
    }

    /**
     * Because isChecked takes part in equals and hashCode, toggling it changes how this item
     * compares, so an item stored in a hash-based set or used as a map key is no longer found
     * under its old hash.
     */
    public final void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomSourceItem)) {
            return false;
        }
        CustomSourceItem customSourceItem = (CustomSourceItem) other;
        return Intrinsics.areEqual(this.accountName, customSourceItem.accountName) && Intrinsics.areEqual(this.accountType, customSourceItem.accountType) && this.isChecked == customSourceItem.isChecked;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final int hashCode() {
        String name = this.accountName;
        int typeHash = 0;
        // A null name or type hashes as 0; for example, a null name, type "a" (97) and unchecked
        // give (0+97)*31 + 1237 = 4244.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.accountType;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return Boolean.hashCode(this.isChecked) + ((nameHash + typeHash) * 31);
    }

    @Override
    public final String toString() {
        String name = this.accountName;
        String type = this.accountType;
        boolean checked = this.isChecked;
        StringBuilder builder = new StringBuilder().append("CustomSourceItem(accountName=").append(name).append(", accountType=").append(type).append(", isChecked=");
        builder.append(checked);
        builder.append(")");
        return builder.toString();
    }
}
