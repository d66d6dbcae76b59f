/*
 * Rebuilds the app's stored copy of the device contacts as background work. loadContacts first
 * deletes every stored contact in one transaction, then queries ContactsContract.Data twice, once
 * for name rows and once for organization rows, and ContactRowCallback fills the shared maps and
 * lists as rows arrive. After both queries a ContactsLoadedEvent is posted. Each contact id in the
 * phone-number map then gets its numbers, emails, events, websites, notes and organization from
 * ContactsHelper and is saved on its own. startWork hands the work off through FutureBuilder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility;

import tasks.DispatchResolver;

import sqlite.SqlStatement;

import callbacks.ContactRowCallback;
import callbacks.ContactsLoadedEvent;

import contacts.ContactsHelper;

import localdb.LocalContactsHelper;

import core.BaseWorker;

import support.DeleteAllContactsStatement;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.SparseArray;

import androidx.work.WorkerParameters;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Contact;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Organization;

import common.EventDispatcher;

import collections.IndexErrorFunction;

import concurrent.ResultFuture;

import futures.FutureBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import extensions.ContextExtensions;

import refs.NumberHolder;
import refs.ValueHolder;

import roomdb.Database;
import roomdb.SharedStatement;

import dao.ContactsDaoImpl;

public final class
ContactWorker extends BaseWorker {
    public static Thread syncThread = null;
    public final Context appContext;
    /**
     * Supplies the row projection, the sort setting and the detail lookups for each contact.
     */
    public final ContactsHelper contactSource;

    public ContactWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.appContext = appContext;
        this.contactSource = new ContactsHelper(appContext, 1);
        new ArrayList();
    }

    /**
     * Both arguments go only to the row callback. Contacts are saved only after both queries
     * finish, so until then the store stays empty.
     */
    public final void loadContacts(SparseArray contacts, HashSet contactIds) {
        final NumberHolder currentTime = new NumberHolder();
        Context context = this.appContext;
        // Without this permission the method returns before the delete, so stored contacts are
        // left as they were.
        if (!ContextExtensions.hasPermission(context, 5)) {
            return;
        }
        // Remove the stored contacts before they are loaded again.
        ContactsDaoImpl dao = ContextExtensions.getContactsDao(context);
        Database database = (Database) dao.database;
        database.assertNotSuspendingTransaction();
        SharedStatement deleteStatement = (DeleteAllContactsStatement) dao.deleteAllStatement;
        SqlStatement statement = deleteStatement.acquire();
        // setTransactionSuccessful before endTransaction commits the delete; if
        // executeUpdateDelete throws, the finally block ends the transaction without it, so the
        // delete rolls back, and it still releases the shared statement.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
        SparseArray contactValues = new SparseArray();
        HashMap phoneNumbers = new HashMap();
        ArrayList sources = new ArrayList();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        final ContactsHelper helper = contactSource;
        String[] projection = ContactsHelper.getContactProjection();
       // callerID starts empty and currentTime at its default; both are mutable holders so the
       // callback can update them from row to row.
       final  ValueHolder callerID = new ValueHolder();
        final SparseArray sparseArray = contacts;
        callerID.value= "";
        int[] ints = context.getResources().getIntArray(2130903043);
        String[] typeArray = {"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization"};

        for (int i = 0; i < 2; i++) {
            final String mimeType = typeArray[i];
            String[] selectionArgs = new String[]{mimeType};
            int sorting = ContextExtensions.getConfig((Context) helper.context).getSorting();
            int sortFlag = sorting & 128;
            // Bit 128 wins; with it clear, a cleared bit 512 forces sorting to 3, so only bit 512
            // set with bit 128 clear keeps another value.
            if (sortFlag != 0 || (sorting & 512) == 0) {
                sorting = 3;
            }
            // For name rows data2 and data3 hold the given and family name. Worked: 512 sorts by
            // data3; 640 has bit 128 set and sorts by data2; 0 has bit 512 clear, becomes 3 and
            // sorts by data2.
            String sortOrder = sortFlag != 0 ? "data2 COLLATE NOCASE" : sorting != 3 ? "data3 COLLATE NOCASE" : "data2 COLLATE NOCASE";
            ContextExtensions.queryCursor(this.appContext, uri, projection, "mimetype = ?", selectionArgs, sortOrder, false, new ContactRowCallback(currentTime, ints, this, contactIds, phoneNumbers, mimeType, callerID, sparseArray, sources, contactValues));
        }
        // Posted once both queries have ended, so it comes before the details are attached and the
        // contacts saved below.
        EventDispatcher.getDefault().post(new ContactsLoadedEvent());
        Set keySet = phoneNumbers.keySet();
        int size = keySet.size();
        // Keys are taken by position: a List key set is indexed directly, and any other set is
        // walked with its iterator up to that position. The error path, which invokes
        // IndexErrorFunction and then throws, runs only if the position is negative or past the
        // end.
        for (int keyIndex = 0; keyIndex < size; keyIndex++) {
            Object key;
            findKey:
            {
                if (keySet instanceof List) {
                    key = ((List) keySet).get(keyIndex);
                } else {
                    IndexErrorFunction onMissingIndex = new IndexErrorFunction(keyIndex);
                    if (keyIndex < 0) {
                        onMissingIndex.invoke(keyIndex);
                        throw null;
                    }
                    Iterator iterator = keySet.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        if (keyIndex == position) {
                            break findKey;
                        }
                        position++;
                    }
                    onMissingIndex.invoke(keyIndex);
                    throw null;
                }
            }
            // Each key is a contact id. The contact the callback built under that id gets each
            // detail, falling back to an empty list, empty notes or an Organization of two empty
            // strings when the helper has none.
            int intValue = ((Number) key).intValue();
            Contact contact = (Contact) contactValues.get(intValue);
            ArrayList contactPhoneNumbers = (ArrayList) helper.getPhoneNumbers(intValue).get(intValue);
            if (contactPhoneNumbers == null) {
                contactPhoneNumbers = new ArrayList();
            }
            contact.setPhoneNumbers(contactPhoneNumbers);
            Contact contact2 = (Contact) contactValues.get(intValue);
            ArrayList emails = (ArrayList) helper.getEmails(intValue).get(intValue);
            if (emails == null) {
                emails = new ArrayList();
            }
            contact2.setEmails(emails);
            Contact contact3 = (Contact) contactValues.get(intValue);
            ArrayList events = (ArrayList) helper.getEvents(intValue).get(intValue);
            if (events == null) {
                events = new ArrayList();
            }
            contact3.setEvents(events);
            Contact contact4 = (Contact) contactValues.get(intValue);
            ArrayList websites = (ArrayList) helper.getWebsites(intValue).get(intValue);
            if (websites == null) {
                websites = new ArrayList();
            }
            contact4.setWebsites(websites);
            Contact contact5 = (Contact) contactValues.get(intValue);
            String notes = (String) helper.getNotes(intValue).get(intValue);
            if (notes == null) {
                notes = "";
            }
            contact5.setNotes(notes);
            Contact contact6 = (Contact) contactValues.get(intValue);
            Organization organization = (Organization) helper.getOrganizations(intValue).get(intValue);
            if (organization == null) {
                organization = new Organization("", "");
            }
            contact6.setOrganization(organization);
            // A new LocalContactsHelper is made for each contact and saves it at once, so contacts
            // are stored one at a time, not in one batch.
            LocalContactsHelper contactStore = new LocalContactsHelper(context);
            Object savedContact = contactValues.get(intValue);
            contactStore.saveContact((Contact) savedContact);
        }
    }

    /**
     * The result future comes from FutureBuilder, built on a DispatchResolver that holds this
     * worker.
     */
    @Override
    public final ResultFuture startWork() {
        return FutureBuilder.getFuture(new DispatchResolver(3,this));
    }
}
