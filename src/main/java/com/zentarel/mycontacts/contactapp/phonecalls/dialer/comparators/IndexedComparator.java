package com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ProcessedContact;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * A merged comparator picked by kind. The tree builds only kind 15 (contactlist.ContactSectionAdapter):
 * contacts in the order of their sort keys, a null key first.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ProcessedContact) a).getSortKey(), ((ProcessedContact) b).getSortKey());
    }
}
