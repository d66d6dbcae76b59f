package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sorting.SortKeyProvider;

import java.util.Comparator;

/**
 * One comparator for three orderings chosen by kind; target must have the type that kind expects,
 * or the cast throws.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public final Object target;

    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CustomSourceItem customSourceItem = (CustomSourceItem) obj;
                ContactSourceDialog contactSourceDialog = (ContactSourceDialog) this.target;
                // Kind 0 orders source items by the dialog's priority value, lowest first.
                return ComparisonsKt.compareValues(ContactSourceDialog.getSourcePriority(contactSourceDialog, customSourceItem), ContactSourceDialog.getSourcePriority(contactSourceDialog, (CustomSourceItem) obj2));
            case 1:
                ContactSource contactSource = (ContactSource) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                // Kind 1 compares the values the OooOoo call returns for each source with the
                // activity.
                return ComparisonsKt.compareValues(Intrinsics.OooOoo(contactSource, fragmentActivity), Intrinsics.OooOoo((ContactSource) obj2, fragmentActivity));
            default:
                SortKeyProvider sortKeyProvider = (SortKeyProvider) this.target;
                int difference = sortKeyProvider.getSortKey(obj) - sortKeyProvider.getSortKey(obj2);
                // Equal sort keys fall back to class name, so distinct types with the same key
                // still get a fixed order; e.g. keys 3 and 3 compare by name.
                return difference == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : difference;
        }
    }

}
