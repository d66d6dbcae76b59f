/*
 * An action asking for contact groups to be loaded for one source string, with a flag saying
 * whether loading should be shown. Value equality over both fields lets identical requests compare
 * equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.BaseAction;

public final class LoadContactGroupsAction extends BaseAction {
    private final boolean showLoading;

    private final String source;

    public LoadContactGroupsAction(String source, boolean z) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.showLoading = z;
    }

    public final boolean isShowLoading() {
        return this.showLoading;
    }

    public final String getSource() {
        return this.source;
    }

    /** The account the groups are loaded for (MergeDetailListViewModel's name for the source). */
    public final String getAccountName() {
        // Reads the same field as getSource, so both names always return the same string.
        return this.source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadContactGroupsAction)) {
            return false;
        }
        LoadContactGroupsAction loadContactGroupsAction = (LoadContactGroupsAction) obj;
        if (!Intrinsics.areEqual(this.source, loadContactGroupsAction.source)) {
            return false;
        }
        // The flag is compared only after the sources match.
        return this.showLoading == loadContactGroupsAction.showLoading;
    }

    public final int hashCode() {
        // The source hash times 31 plus the Boolean hash. For example, changing only showLoading
        // moves the result between a term of 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showLoading) + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "LoadContactGroups(source=" + this.source + ", showLoading=" + this.showLoading + ")";
    }
}
