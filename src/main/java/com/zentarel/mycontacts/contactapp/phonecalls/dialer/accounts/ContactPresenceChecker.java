/*
 * Runs as a coroutine body that checks whether the contacts provider returns any row from the
 * contacts table, and yields a Boolean. create binds a fresh instance to the same
 * ContactSyncManager, and invoke builds one for the given scope and continuation and runs
 * invokeSuspend with Unit. invokeSuspend does the query synchronously without suspending. A null
 * cursor gives false, and an exception while reading the cursor closes it and propagates.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;


public final class ContactPresenceChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The manager the provider Context is taken from; every instance made by create shares it.
     */
    public final ContactSyncManager context;

    public ContactPresenceChecker(ContactSyncManager contactSyncManager, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are a coroutine scope and a continuation.
        super(2, continuation);
        this.context = contactSyncManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactPresenceChecker(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactPresenceChecker contactPresenceChecker = (ContactPresenceChecker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return contactPresenceChecker.invokeSuspend(unit);
    }

    // Reports whether the contacts provider holds at least one contact.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query runs.
        ResultKt.throwOnFailure(result);
        Context mContext = ContactSyncManager.getContext(this.context);
        ContentResolver contentResolver = mContext.getContentResolver();
        android.net.Uri uri = ContactsContract.Contacts.CONTENT_URI;
        // Only the id column is requested, because just the existence of a first row matters.
        String[] projection = {"_id"};
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);

        if (cursor != null) {
            boolean moveToFirst;

            try {
                moveToFirst = cursor.moveToFirst();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // closeFinally closes the cursor while keeping the original error as the one
                    // thrown, attaching any close failure to it as suppressed.
                    CloseableKt.closeFinally(cursor, error);
                }
            }

            // The success path closes the cursor here, because the try above only closes it on
            // failure.
            cursor.close();

            // moveToFirst is true when at least one row exists, and it is boxed to Boolean as the
            // coroutine result.
            return moveToFirst;
        }

    // A null cursor from the provider is reported as no contacts.
    return Boolean.FALSE;
    }
}
