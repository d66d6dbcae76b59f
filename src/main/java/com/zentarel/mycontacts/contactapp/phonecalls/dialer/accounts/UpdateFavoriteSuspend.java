/*
 * Writes the starred column, as 1 or 0, to every raw contact row whose contact_id equals the given
 * id, and reports whether the provider changed any row. The Context comes from the owning sync
 * manager through its static accessor because the field itself is private. Any Exception is logged
 * and returns false, so a caller cannot tell a failed write from an id with no rows.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;


// Coroutine body that sets or clears the starred flag on all raw contacts of a contact id.
public final class UpdateFavoriteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactSyncManager syncManager;
    public final long contactId;
    public final boolean starred;

    public UpdateFavoriteSuspend(ContactSyncManager syncManager, long contactId, boolean starred,
            Continuation completion) {
        super(2, completion);
        this.syncManager = syncManager;
        this.contactId = contactId;
        this.starred = starred;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the id and flag into the new instance so each start writes the same values.
        return new UpdateFavoriteSuspend(syncManager, contactId, starred, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateFavoriteSuspend) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume; a normal start passes Unit.
        ResultKt.throwOnFailure(result);
        try {
            ContentResolver resolver = ContactSyncManager.getContext(syncManager).getContentResolver();
            ContentValues values = new ContentValues();
            // The provider stores starred as an integer, so the boolean becomes 1 or 0.
            values.put("starred", Integer.valueOf(starred ? 1 : 0));
            Uri uri = ContactsContract.RawContacts.CONTENT_URI;
            String idString = String.valueOf(contactId);
            // The id is bound through the placeholder rather than spliced into the SQL text; id 42
            // yields args ["42"].
            String selection = "contact_id = ?";
            String[] selectionArgs = new String[]{idString};
            // update returns how many raw contact rows matched; a contact merged from two raw
            // contacts returns 2.
            int updated = resolver.update(uri, values, selection, selectionArgs);
            // Zero rows, for an unknown id, gives false.
            return updated > 0;
        } catch (Exception e) {
            Log.e("ContactSyncManager",
                    "Error updating favorite by contactId: " + contactId, e);
            // A write without contacts write permission throws SecurityException, which lands here
            // as false.
            return false;
        }
    }
}
