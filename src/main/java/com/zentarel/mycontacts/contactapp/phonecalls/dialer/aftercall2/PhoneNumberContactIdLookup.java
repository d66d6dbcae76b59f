/*
 * Coroutine body that finds the contact owning a phone number through the contacts provider's
 * phone-lookup filter and returns its contact id as a Long, or null. create copies the captured
 * number and context into a new instance bound to the given continuation. invoke builds that copy
 * and runs it at once. invokeSuspend queries synchronously and never suspends. A null cursor, no
 * match, or any Exception while querying or reading ends in null with the stack trace printed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneNumberContactIdLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $phoneNumber;
    public final Context $context;

    public PhoneNumberContactIdLookup(Context context, Continuation continuation2, String string2) {
        super(2, continuation2);
        this.$phoneNumber = string2;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        String phoneNumber = this.$phoneNumber;
        return new PhoneNumberContactIdLookup(this.$context, continuation2, phoneNumber);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PhoneNumberContactIdLookup) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no query runs in that case.
        ResultKt.throwOnFailure(object);
        Cursor cursor;
        try {
            // The number is percent-encoded as one path segment, so the plus and the space are not
            // read as URI syntax. For example, "+1 555" becomes "%2B1%20555".
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.$phoneNumber));
            cursor = this.$context.getContentResolver().query(uri, new String[]{"contact_id"}, null, null, null);
            if (cursor == null) {
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        Long contactId;
        try {
            // Only the first row is read. When several contacts share the number, the provider's
            // default order decides which id is returned.
            contactId = cursor.moveToFirst() ? new Long(cursor.getLong(cursor.getColumnIndexOrThrow("contact_id"))) : null;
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
            // If close throws, the id already read is dropped and the method falls through to
            // return null.
            cursor.close();
            return contactId;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
