package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.List;


public final class ContactSyncManager {
    private final Context context;

    public ContactSyncManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final Context getContext(ContactSyncManager contactSyncManager) {
        return contactSyncManager.context;
    }

    /**
     * The contacts of the local accounts, read from the contacts provider on the IO dispatcher
     * (ContactsLoadContinuation is the body).
     */
    public final Object loadSystemContacts(Continuation<? super List<ContactEntity>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ContactsLoadContinuation(this, null), continuation);
    }

    /**
     * Sets the starred flag of the contact's raw contacts; true when the provider changed a row
     * (UpdateFavoriteSuspend is the body).
     */
    public final Object setFavorite(long contactId, boolean isFavorite, Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UpdateFavoriteSuspend(this, contactId, isFavorite, null), continuation);
    }

    /**
     * True when the contacts provider holds at least one contact, so a sync has something to read
     * (ContactPresenceChecker is the body).
     */
    public final Object isSyncEnabled(Continuation<? super Boolean> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ContactPresenceChecker(this, null), continuation);
    }
}
