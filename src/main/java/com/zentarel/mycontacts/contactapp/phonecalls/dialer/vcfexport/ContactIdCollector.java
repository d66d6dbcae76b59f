/*
 * Gathers the distinct contact ids behind the accounts that the export manager lists, as a
 * coroutine body that never suspends. For each index it pairs the account name with the account
 * type at the same index, builds a raw-contact filter for that account, and adds each positive
 * contact_id to one shared set. An account whose query fails is logged and skipped, so the result
 * may cover only some accounts. The set is returned as an ArrayList whose order is not defined.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;

public final class ContactIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;

    public ContactIdCollector(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactIdCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactIdCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] selectionArgs;
        String selection;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HashSet hashSet = new HashSet();
        ContactExportManager contactExportManager = this.this$0;
        // The loop bound comes only from the name list, so the type list must hold at least as
        // many entries.
        int size = ContactExportManager.getAccountNames(contactExportManager).size();
        for (int i = 0; i < size; i++) {
            Object accountObject = ContactExportManager.getAccountNames(contactExportManager).get(i);
            Intrinsics.checkNotNullExpressionValue(accountObject, "get(...)");
            String accountName = (String) accountObject;
            String accountType = (String) ContactExportManager.getAccountTypes(contactExportManager).get(i);
            Cursor cursor = null;
            try {
                // Phone storage has no account name; "All Contacts" takes every raw contact that is not deleted
                if (accountName.equals(ContactExportManager.getContext(contactExportManager).getString(R.string.contact_phone_storage_hidden_from_other_apps))) {
                    selection = "account_name IS NULL AND deleted = 0";
                    selectionArgs = null;
                } else if (accountName.equals("All Contacts")) {
                    selection = "deleted = 0";
                    selectionArgs = null;
                } else {
                    String[] strArr = new String[]{accountName, accountType};
                    // Named accounts are matched on both name and type, because the same name can
                    // appear under different account types.
                    selection = "account_name = ? AND account_type = ? AND deleted = 0";
                    selectionArgs = strArr;
                }
                // Raw contacts are queried because the account columns live on raw contacts.
                // contact_id maps each row back to its aggregated contact.
                cursor = ContactExportManager.getContext(contactExportManager).getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, selection, selectionArgs, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        long contactId = cursor.getLong(0);
                        // Ids of zero or below are skipped. The set drops repeats, so a contact
                        // with raw contacts in several accounts is listed once.
                        if (contactId > 0) {
                            hashSet.add(new Long(contactId));
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are caught for each account separately, so one failed query does not stop
                // the loop for the rest.
                Integer.valueOf(Log.e("VCF_Export", "Error getting contacts for account: " + accountName, e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return new ArrayList(hashSet);
    }
}
