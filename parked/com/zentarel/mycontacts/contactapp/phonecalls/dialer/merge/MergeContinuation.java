/*
 * Holds the suspended state of ContactMergeHelper.mergeContacts between resumptions. Its contact,
 * collection, iterator and list fields keep working values, and label records where to continue.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MergeContinuation extends ContinuationImpl {
    public ContactEntity contact;
    public Collection collection;
    public Collection items;
    public Iterator iterator;
    public List list;
    public final ContactMergeHelper repository;
    public Object result;
    public int label;

    public MergeContinuation(ContactMergeHelper contactMergeHelper, ContinuationImpl continuation) {
        super(continuation);
        this.repository = contactMergeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption before mergeContacts is
        // re-entered with null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ContactMergeHelper.mergeContacts(this.repository, null, null, this);
    }
}
