package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;


public final class ContactSyncManager {
    private final Context context;

    public ContactSyncManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final Context getContext(ContactSyncManager contactSyncManager) {
        return contactSyncManager.context;
    }
}
