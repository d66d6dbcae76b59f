/*
 * Coroutine body that finds one raw contact id for a given aggregate contact id by querying the
 * RawContacts table, returning a Long or null. create rebinds the captured context and id to a new
 * continuation. invoke builds that copy and runs it immediately. invokeSuspend does the blocking
 * query and never suspends. A null cursor, no rows, or any Exception while querying or reading
 * gives null, with the stack trace printed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RawContactIdLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final long $contactId;

    public RawContactIdLookup(Context context, long l2, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$contactId = l2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new RawContactIdLookup(this.$context, this.$contactId, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RawContactIdLookup) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the query.
        ResultKt.throwOnFailure(object);
        Cursor cursor;
        try {
            // The id is bound as a selection argument rather than spliced into the clause. For
            // example, contactId 42 gives "contact_id = ?" with args ["42"].
            cursor = this.$context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"},
                    "contact_id = ?", new String[]{String.valueOf(this.$contactId)}, null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        Long rawContactId;
        try {
            // A contact can own several raw contacts. With no sort order, the first row the
            // provider returns is the one used, and an empty result gives null.
            rawContactId = cursor.moveToFirst() ? new Long(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } catch (Throwable throwable2) {
                try {
                    // close the cursor, keeping the original failure
                    CloseableKt.closeFinally(cursor, throwable);
                    // An Exception is printed and turned into null. An Error propagates after the
                    // cursor is closed.
                    throw throwable2;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
            }
        }
        try {
            // A failure in close discards the id already read, and the method returns null below.
            cursor.close();
            return rawContactId;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
