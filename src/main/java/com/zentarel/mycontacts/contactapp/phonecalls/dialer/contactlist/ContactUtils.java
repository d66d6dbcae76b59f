/*
 * Contact helpers. One finds a contact's lookup URI by its id through the contacts provider, and
 * the other runs a contact deletion on the IO dispatcher and yields a DeleteResult.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;


import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.io.CloseableKt;

public final class ContactUtils {
    public static Uri findLookupUri(Context context, long contactId) {
        try {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            // Only the lookup column is requested, for the row whose _id equals contactId, and the
            // id is bound as a selection argument.
            Cursor query = context.getContentResolver().query(uri, new String[]{"lookup"}, "_id = ?", new String[]{String.valueOf(contactId)}, null);
            Uri lookupUri = null;
            // A null cursor, or one with no rows, yields null.
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        lookupUri = ContactsContract.Contacts.getLookupUri(contactId, query.getString(0));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(query, error);
                    }
                }
                query.close();
                return lookupUri;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow passes every Throwable on unchanged, checked ones included, with no
            // wrapping.
            throw rethrow(thrown);
        }
    }

    public final Object deleteContacts(Context context, List list, Function3 quickResponseCallback, kotlin.coroutines.Continuation<? super DeleteResult> suspendLambda) {
        // Suspends the caller while DeleteContactsLambda runs on Dispatchers.IO, and the
        // DeleteResult it produces is handed back through the continuation.
        return kotlinx.coroutines.BuildersKt.withContext(
                kotlinx.coroutines.Dispatchers.getIO(),
                new DeleteContactsLambda(context, list, quickResponseCallback, this, null), suspendLambda);
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
