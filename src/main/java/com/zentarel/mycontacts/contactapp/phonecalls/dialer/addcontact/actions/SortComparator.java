/*
 * Comparator with three modes chosen by kind. Kind 0 orders source items by the dialog's
 * getSourcePriority, and kind 1 orders contact sources by sourcePriority. Any other kind orders by
 * an integer key function and uses the class name as tie-breaker. What target holds depends on
 * kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    /**
     * Holds a ContactSourceDialog for kind 0, a FragmentActivity for kind 1 and a Function1
     * returning Integer otherwise; a mismatch fails at the cast in compare.
     */
    public final Object target;

    public SortComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The place of a source in the contacts display dialog, in the order of its labels: all
     * contacts, SIM 2, SIM 1, phone storage, Google, any other account.
     */
    public static int sourcePriority(ContactSource source, FragmentActivity activity) {
        String name = source.getPublicName();
        // Matched as a substring of the localized label text.
        if (name.contains(activity.getString(com.zentarel.mycontacts.contactapp.phonecalls.dialer.R.string.contact_all_contacts))) {
            return 0;
        }
        // Checked before "sim", because every name containing sim2 also contains sim and would
        // otherwise get 2.
        if (name.contains("sim2")) {
            return 1;
        }
        if (name.contains("sim")) {
            return 2;
        }
        for (String local : com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.AccountTypes.localAccounts) {
            // Phone-storage names must match a local account name exactly, ignoring case.
            if (local.equalsIgnoreCase(name)) {
                return 3;
            }
        }
        return name.contains("@gmail") ? 4 : 5;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CustomSourceItem customSourceItem = (CustomSourceItem) obj;
                ContactSourceDialog contactSourceDialog = (ContactSourceDialog) this.target;
                return ComparisonsKt.compareValues(contactSourceDialog.getSourcePriority(customSourceItem), contactSourceDialog.getSourcePriority((CustomSourceItem) obj2));
            case 1:
                ContactSource contactSource = (ContactSource) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                // Kind 1 orders the display dialog's sources by kind (sourcePriority); the sort is
                // stable, so sources of one kind keep their order.
                return ComparisonsKt.compareValues(sourcePriority(contactSource, fragmentActivity), sourcePriority((ContactSource) obj2, fragmentActivity));
            default:
                Function1 sortKeyProvider = (Function1) this.target;
                // Keys 3 and 5 give -2. Equal keys fall back to comparing class names, so objects
                // of different classes with one key still get an order.
                int difference = (Integer) sortKeyProvider.invoke(obj) - (Integer) sortKeyProvider.invoke(obj2);
                return difference == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : difference;
        }
    }

}
