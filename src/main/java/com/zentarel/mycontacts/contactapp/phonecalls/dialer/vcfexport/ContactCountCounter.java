/*
 * Counts the aggregated contacts that the content resolver returns and gives the number back as
 * the result of a coroutine body run against the export manager. create builds a new copy bound to
 * the same manager, invoke runs that copy, and invokeSuspend runs the query without ever
 * suspending. Any failure is logged and gives a count of zero.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactCountCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;

    public ContactCountCounter(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactCountCounter(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactCountCounter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = 0;
        try {
            // The query asks only for _id because only the row count is read. It queries
            // aggregated contacts, so raw contacts that are joined into one contact count as one
            // row.
            Cursor contactsCursor = ContactExportManager.getContext(this.this$0).getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id"}, null, null, null);
            int count = 0;
            if (contactsCursor != null) {
                Cursor cursor = contactsCursor;
                try {
                    count = cursor.getCount();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(contactsCursor, th);
                        throw rethrown;
                    }
                }
            }
            // This closes the cursor on the normal path. When the query returned null, the count
            // stays 0 and closing does nothing.
            CloseableKt.closeFinally(contactsCursor, null);
            i = count;
        } catch (Exception e) {
            Log.e("ContactCount", "Error getting all contacts count", e);
        }
        // The result is 0 both when there are no contacts and when the query failed, so a caller
        // cannot tell the two cases apart.
        return new Integer(i);
    }
}
