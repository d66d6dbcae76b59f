package com.zentarel.mycontacts.contactapp.phonecalls.dialer.comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Orders by a two-argument compare function that returns an Int (contactlist.ContactListAdapter
 * sorts its section keys with contactlist.ContactFunction kind 0, which puts "#" last). kind is
 * the merged-comparator index the caller passes (1).
 */
public final class SortKeyComparator implements Comparator {
    public final Function2 compareFunction;
    public final int kind;

    public SortKeyComparator(Function2 compareFunction, int kind) {
        this.compareFunction = compareFunction;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.compareFunction.invoke(a, b)).intValue();
    }
}
