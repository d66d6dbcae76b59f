/*
 * Runs the system-level merge of one contact group as a coroutine body. It parses the kept
 * contact's ID and collects the numeric IDs of the group's other contacts. It asks the helper
 * which of those already have aggregation exceptions with the kept one, then queues a
 * keep-together update for each remaining ID. The queued updates go to the contacts provider in
 * one batch, after which the helper merges phone numbers. Every path ends in a returned
 * MergeSuccess or MergeError rather than a thrown exception.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.provider.ContactsContract;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.Contact;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.ArrayList;

public final class MergeContactsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactMergeHelper helper;
    public final String contactId;
    public final ContactGroup group;

    public MergeContactsAction(ContactMergeHelper contactMergeHelper, ContactGroup contactGroup,
            Continuation continuation, String str) {
        super(2, continuation);
        this.helper = contactMergeHelper;
        this.contactId = str;
        this.group = contactGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.contactId;
        ContactGroup contactGroup = this.group;
        return new MergeContactsAction(this.helper, contactGroup, continuation, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs it at once, with
        // Unit as the resumed value.
        return ((MergeContactsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContactGroup contactGroup = this.group;
        ContactMergeHelper contactMergeHelper = this.helper;
        String str = this.contactId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed into this body carries a failure.
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = ContactMergeHelper.getContext(contactMergeHelper).getContentResolver();
            ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
            Long primaryId = StringsKt.toLongOrNull(str);
            // A kept ID that does not parse as a long, such as "abc", stops the merge here before
            // any provider work.
            if (primaryId == null) {
                return new MergeError("Invalid contact ID");
            }
            // The other contacts are those whose ID string differs from the kept one, so if the
            // kept ID is not in the group, every contact counts as other.
            Iterable contacts = contactGroup.getContacts();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : contacts) {
                if (!Intrinsics.areEqual(((Contact) obj2).getId(), str)) {
                    arrayList2.add(obj2);
                }
            }
            ArrayList otherIds = new ArrayList();
            for (Contact contact : (ArrayList<Contact>) arrayList2) {
                // IDs that don't parse are dropped from otherIds but stay in the deleted-ID lists
                // built later. For example, others "7" and "x" give otherIds [7] yet
                // deletedContactIds ["7", "x"].
                Long otherId = StringsKt.toLongOrNull(contact.getId());
                if (otherId != null) {
                    otherIds.add(otherId);
                }
            }
            // Reached when the group holds only the kept contact or none of the others has a
            // numeric ID.
            if (otherIds.isEmpty()) {
                return new MergeError("No contacts to merge");
            }
            Intrinsics.checkNotNull(contentResolver);
            ArrayList aggregationExceptions = ContactMergeHelper.getAggregationExceptions(contactMergeHelper,
                    contentResolver, primaryId);
            // Keep every other contact of the group together with the kept one
            for (Number number : (ArrayList<Number>) otherIds) {
                long longValue = number.longValue();
                // IDs the helper already reports for the kept ID are skipped, so a repeated merge
                // queues nothing for them.
                if (aggregationExceptions.contains(new Long(longValue))) {
                    continue;
                }
                // Type 1 is AggregationExceptions.TYPE_KEEP_TOGETHER, and the row pairs the kept
                // ID as raw_contact_id1 with each other ID as raw_contact_id2.
                ContentProviderOperation build = ContentProviderOperation.newUpdate(ContactsContract.AggregationExceptions.CONTENT_URI)
                        .withValue("type", new Integer(1)).withValue("raw_contact_id1", primaryId)
                        .withValue("raw_contact_id2", new Long(longValue)).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                arrayList.add(build);
            }
            // When every pair is already in place there is nothing to apply, so success is
            // returned without calling applyBatch or merging phone numbers.
            if (arrayList.isEmpty()) {
                Iterable contacts2 = contactGroup.getContacts();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : contacts2) {
                    if (!Intrinsics.areEqual(((Contact) obj3).getId(), str)) {
                        arrayList3.add(obj3);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (Contact contact : (ArrayList<Contact>) arrayList3) {
                    arrayList4.add(contact.getId());
                }
                return new MergeSuccess(str, arrayList4);
            }
            ContentProviderResult[] applyBatch = contentResolver.applyBatch("com.android.contacts", arrayList);
            Intrinsics.checkNotNullExpressionValue(applyBatch, "applyBatch(...)");
            if (applyBatch.length == 0) {
                return new MergeError("Failed to merge contacts in system - no results returned");
            }
            // Phone numbers are merged only after the batch returned results, using the same kept
            // ID and parsed other IDs.
            ContactMergeHelper.mergePhoneNumbers(contactMergeHelper, contentResolver, primaryId, otherIds);
            Iterable contacts3 = contactGroup.getContacts();
            ArrayList arrayList5 = new ArrayList();
            for (Object obj4 : contacts3) {
                if (!Intrinsics.areEqual(((Contact) obj4).getId(), str)) {
                    arrayList5.add(obj4);
                }
            }
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
            for (Contact contact : (ArrayList<Contact>) arrayList5) {
                arrayList6.add(contact.getId());
            }
            return new MergeSuccess(str, arrayList6);
        } catch (Exception e) {
            // Any exception from the resolver, the helper or the batch is logged and turned into a
            // MergeError carrying its message.
            Log.e("MergeContactHelper", "Error merging contacts in system: " + e.getMessage(), e);
            return new MergeError("Failed to merge contacts in system: " + e.getMessage());
        }
    }
}
