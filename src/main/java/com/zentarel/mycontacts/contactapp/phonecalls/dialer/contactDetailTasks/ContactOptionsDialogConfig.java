/*
 * Immutable value holder for a contact options dialog: whether a delete entry is offered, the
 * label for the block entry, and the callback for each entry. equals, hashCode and toString cover
 * all four fields, and callbacks are compared by their own equals.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

public final class ContactOptionsDialogConfig {
    private final String blockContactText;
    private final Function0 onBlockContactClick;
    private final Function0 onDeleteClick;
    private final boolean showDeleteOption;

    /**
     * No argument is checked. Null text or null callbacks are stored as given, and equals and
     * hashCode handle them as null.
     */
    public ContactOptionsDialogConfig(boolean showDeleteOption, String blockContactText, Function0 onDeleteClick, Function0 onBlockContactClick) {
        this.showDeleteOption = showDeleteOption;
        this.blockContactText = blockContactText;
        this.onDeleteClick = onDeleteClick;
        this.onBlockContactClick = onBlockContactClick;
    }

    public final boolean getShowDeleteOption() {
        return this.showDeleteOption;
    }

    public final String getBlockContactText() {
        return this.blockContactText;
    }

    public final Function0 getOnDeleteClick() {
        return this.onDeleteClick;
    }

    public final Function0 getOnBlockContactClick() {
        return this.onBlockContactClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactOptionsDialogConfig)) {
            return false;
        }
        ContactOptionsDialogConfig contactOptionsDialogConfig = (ContactOptionsDialogConfig) obj;
        if (this.showDeleteOption != contactOptionsDialogConfig.showDeleteOption) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockContactText, contactOptionsDialogConfig.blockContactText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onDeleteClick, contactOptionsDialogConfig.onDeleteClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBlockContactClick, contactOptionsDialogConfig.onBlockContactClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode times 31: 1231 * 31 = 38161 when the delete option is shown,
        // and 1237 * 31 = 38347 otherwise. It then mixes in the block text through
        // CommonUtils.hashWithString.
        int hashWithString = CommonUtils.hashWithString(Boolean.hashCode(this.showDeleteOption) * 31, 31, this.blockContactText);
        Function0 function0 = this.onDeleteClick;
        // Each missing callback adds 0. The running value is multiplied by 31 before the last
        // callback is added, so swapping the two callbacks generally changes the hash.
        int hashCode = (hashWithString + (function0 == null ? 0 : function0.hashCode())) * 31;
        Function0 function02 = this.onBlockContactClick;
        return hashCode + (function02 != null ? function02.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.showDeleteOption;
        String str = this.blockContactText;
        Function0 function0 = this.onDeleteClick;
        Function0 function02 = this.onBlockContactClick;
        // String concatenation prints null for absent fields and prints each callback through its
        // own toString. The DialogConfig label matches the one AlertDialogConfig prints.
        return "DialogConfig(showDeleteOption=" + z + ", blockContactText=" + str + ", onDeleteClick=" + function0 + ", onBlockContactClick=" + function02 + ")";
    }

}
