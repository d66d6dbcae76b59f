/*
 * Coroutine body that resolves a content URI string to the _id of the row it points at, returning
 * a Long or null. create copies the captured string and context into a new instance for the given
 * continuation. invoke runs that copy at once. invokeSuspend queries synchronously without
 * suspending. A null cursor, no rows, or any Exception while querying or reading ends in null with
 * the stack trace printed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class UriContactIdLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $uriString;
    public final Context $context;

    public UriContactIdLookup(Context context, Continuation continuation2, String string2) {
        super(2, continuation2);
        this.$uriString = string2;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        String uriString = this.$uriString;
        return new UriContactIdLookup(this.$context, continuation2, uriString);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UriContactIdLookup) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // A null or empty string returns null without touching the content resolver.
        if (this.$uriString == null) {
            return null;
        }
        Cursor cursor;
        try {
            if (this.$uriString.length() == 0) return null;
            Uri uri = Uri.parse(this.$uriString);
            // If no provider serves the parsed URI, the result is a null cursor or an exception,
            // and both lead to null here.
            cursor = this.$context.getContentResolver().query(uri, new String[]{"_id"}, null, null, null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        Long id;
        try {
            // Only the first row's _id is read. A URI matching many rows yields the id of
            // whichever row the provider returns first.
            id = cursor.moveToFirst() ? new Long(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } catch (Throwable throwable2) {
                try {
                    // close the cursor, keeping the original failure
                    CloseableKt.closeFinally(cursor, throwable);
                    // An Exception is printed and becomes null. An Error still propagates once the
                    // cursor is closed.
                    throw throwable2;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
            }
        }
        try {
            // If close throws, the id already read is discarded and null is returned below.
            cursor.close();
            return id;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
