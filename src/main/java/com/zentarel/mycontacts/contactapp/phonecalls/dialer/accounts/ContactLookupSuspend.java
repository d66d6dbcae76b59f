/*
 * Builds a phone lookup URI from the encoded number, reads the first matching row's display name
 * and contact id, and returns them as a Pair of name and id. No match, a null cursor or any
 * Exception gives the number with a null id, so callers always get a non-null label. The number is
 * held as a field and copied into each new instance, so restarts query the same value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;


// Coroutine body that looks up a contact's display name and id by phone number.
// Falls back to the number itself when no contact matches or the lookup fails.
public final class ContactLookupSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String phoneNumber;
    public final PhoneAccountLoader loader;

    public ContactLookupSuspend(String phoneNumber, PhoneAccountLoader loader,
            Continuation completion) {
        super(2, completion);
        this.phoneNumber = phoneNumber;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContactLookupSuspend(phoneNumber, loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactLookupSuspend) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String phone = phoneNumber;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; a normal start passes Unit.
        ResultKt.throwOnFailure(result);
        try {
            // Encoding keeps the number as one path segment: "555 0100" becomes "555%200100"
            // instead of splitting or breaking the URI.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            String[] projection = new String[]{"display_name", "_id"};
            Cursor cursor = loader.getContext().getContentResolver().query(uri,
                    projection, null, null, null);
            if (cursor != null) {
                Pair result2 = null;
                try {
                    // Only the first row is used when several contacts share the number.
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("display_name");
                        int idIndex = cursor.getColumnIndex("_id");
                        // getColumnIndex gives -1 for an absent column, so the number stands in
                        // for the name.
                        String name = nameIndex >= 0 ? cursor.getString(nameIndex) : phone;
                        // A missing id column leaves the id null rather than guessing one.
                        Long id = idIndex >= 0 ? Long.valueOf(cursor.getLong(idIndex)) : null;
                        // A matched row with a null display name, e.g. name null and id 7, yields
                        // Pair(number, 7).
                        result2 = new Pair(name != null ? name : phone, id);
                    }
                } catch (Throwable t) {
                    // Closes the cursor and rethrows; the outer catch then turns an Exception into
                    // the fallback pair.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                // Null here means the cursor was empty, so control falls through to the no-match
                // pair.
                if (result2 != null) {
                    return result2;
                }
            }
            return new Pair(phone, null);
        } catch (Exception e) {
            e.printStackTrace();
            return new Pair(phone, null);
        }
    }
}
