package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineimpl.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.closeable.CloseableKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Finds one raw contact id that belongs to the given aggregate contact id. It resolves to null on
 * no match or on any Exception.
 */
public final class RawContactIdLookup extends SuspendLambda implements Function2 {
    public final Context $context;
    public final long $contactId;

    public RawContactIdLookup(Context context, long l2, Continuation2 continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$contactId = l2;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new RawContactIdLookup(this.$context, this.$contactId, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RawContactIdLookup) this.create((CoroutineScope) object, (Continuation2) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Cursor cursor;
        try {
            // The contact id is bound as a selection argument rather than written into the
            // selection string.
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
            // A contact can aggregate several raw contacts. With no sort order given, the provider
            // decides which one is first, and only that one is returned.
            rawContactId = cursor.moveToFirst() ? new Long(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } catch (Throwable throwable2) {
                // The cursor is closed even when reading the row fails. An Exception ends as null;
                // an Error propagates.
                try {
                    // close the cursor, keeping the original failure
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable2;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
            }
        }
        try {
            // If closing throws, the id already read is dropped and null is returned.
            cursor.close();
            return rawContactId;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
