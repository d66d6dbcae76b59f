/*
 * Compares two positions in a list of account names by the contact count each account has, so that
 * index lists can be sorted by size. The owner is read as a ContactExportManager when
 * comparatorType is 0, and as a CheckboxBinder for any other value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int comparatorType;
    public final Object owner;
    public final ArrayList accountNames;

    public ItemComparator(Object owner, ArrayList accountNames, int comparatorType) {
        this.comparatorType = comparatorType;
        this.owner = owner;
        this.accountNames = accountNames;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Orders positions in accountNames by the contact count of the account at each position
        switch (this.comparatorType) {
            case 0: {
                // The values being compared are indexes into accountNames, not names. A null name
                // is looked up as an empty string.
                String first = (String) this.accountNames.get(((Number) left).intValue());
                ContactExportManager manager = (ContactExportManager) this.owner;
                Integer firstCount = ContactExportManager.getContactCount(manager, first == null ? "" : first);
                String second = (String) this.accountNames.get(((Number) right).intValue());
                // compareValues puts a null count before any number, so accounts with no known
                // count sort first in ascending order.
                return ComparisonsKt.compareValues(firstCount, ContactExportManager.getContactCount(manager, second != null ? second : ""));
            }
            default: {
                String first = (String) this.accountNames.get(((Number) left).intValue());
                CheckboxBinder binder = (CheckboxBinder) this.owner;
                Integer firstCount = CheckboxBinder.getContactCount(binder, first == null ? "" : first);
                String second = (String) this.accountNames.get(((Number) right).intValue());
                return ComparisonsKt.compareValues(firstCount, CheckboxBinder.getContactCount(binder, second != null ? second : ""));
            }
        }
    }
}
