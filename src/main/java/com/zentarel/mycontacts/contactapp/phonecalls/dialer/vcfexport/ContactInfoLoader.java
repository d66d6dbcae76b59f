/*
 * Coroutine body that gathers one contact's details from the Android contacts provider into a
 * ContactRecord for export. It runs two queries in turn through the exporter's Context. The first
 * reads the display name, and the second walks every data row of the contact, mapping name, phone,
 * e-mail and organization rows into the record. Each query has its own try, catch and finally, so
 * a failure in one is logged and the other still runs. The caller always gets a record back,
 * possibly only partly filled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactRecord;
import kotlinx.coroutines.CoroutineScope;

public final class ContactInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager exporter;
    public final Long contactId;

    public ContactInfoLoader(ContactExportManager exporter, Long l, Continuation continuation) {
        super(2, continuation);
        this.exporter = exporter;
        this.contactId = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch builds a new instance that carries the same exporter and id, so separate
        // runs share no coroutine state.
        return new ContactInfoLoader(this.exporter, this.contactId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactInfoLoader loader = (ContactInfoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        // Unlike the dialog helpers, this passes back the result of invokeSuspend, which is how
        // the ContactRecord reaches the caller.
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query is made.
        ResultKt.throwOnFailure(obj);
        ContactRecord contactRecord = new ContactRecord();
        // Display name from the contacts table
        Cursor query = null;
        try {
            query = ContactExportManager.getContext(this.exporter).getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"display_name"}, "_id = ?", new String[]{String.valueOf(this.contactId)}, null);
            // moveToFirst returns false on an empty result, so an id with no matching contact
            // leaves the display name unset.
            if (query != null && query.moveToFirst()) {
                contactRecord.setDisplayName(query.getString(0));
            }
        } catch (Exception e) {
            Log.e("VCF_Export", "Error getting basic contact data", e);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        // Name, phone, e-mail and organization rows from the data table
        Cursor cursor = null;
        try {
            cursor = ContactExportManager.getContext(this.exporter).getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"mimetype", "data1", "data2", "data3"}, "contact_id = ?", new String[]{String.valueOf(this.contactId)}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    String string2 = cursor.getString(1);
                    String string3 = cursor.getString(2);
                    // Rows with no mimetype or no data1 value are skipped entirely. This includes
                    // name rows whose data1 is null, even though a name row only reads data2 and
                    // data3 below.
                    if (!(string == null || string2 == null)) {
                        // The switch is on the hash code, and every case also compares the full
                        // string, so an unrelated mimetype with a matching hash leaves the record
                        // unchanged.
                        switch (string.hashCode()) {
                            case -1569536764:
                                if (!string.equals("vnd.android.cursor.item/email_v2")) {
                                    break;
                                } else {
                                    // E-mails, like phone numbers below, are appended in row order
                                    // with no de-duplication, so an address stored twice appears
                                    // twice in the record.
                                    contactRecord.getEmails().add(string2);
                                    break;
                                }
                            case -1079224304:
                                if (string.equals("vnd.android.cursor.item/name")) {
                                    // For name rows, data2 becomes the first name and data3, read
                                    // by column index 3, the last name. A later name row
                                    // overwrites an earlier one.
                                    contactRecord.setFirstName(string3);
                                    contactRecord.setLastName(cursor.getString(3));
                                    break;
                                }
                                break;
                            case 684173810:
                                if (!string.equals("vnd.android.cursor.item/phone_v2")) {
                                    break;
                                } else {
                                    contactRecord.getPhoneNumbers().add(string2);
                                    break;
                                }
                            case 689862072:
                                // Only the first organization row with a non-null data1 is kept,
                                // because the null check turns later ones into no-ops.
                                if (!string.equals("vnd.android.cursor.item/organization") || contactRecord.getOrganization() != null) {
                                    break;
                                } else {
                                    contactRecord.setOrganization(string2);
                                    break;
                                }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("VCF_Export", "Error getting detailed contact data", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached even when both queries failed, in which case no setter or list of the record has
        // been touched.
        return contactRecord;
    }
}
