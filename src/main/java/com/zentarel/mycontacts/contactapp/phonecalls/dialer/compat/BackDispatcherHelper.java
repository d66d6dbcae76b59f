/*
 * Static wrappers over platform back-navigation and intent APIs: they register back callbacks on
 * an OnBackInvokedDispatcher at overlay or default priority, read the selected-contacts extra from
 * an intent, and cast an object to OnBackInvokedCallback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.BackCallback;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BackDispatcherHelper {

    public static Serializable getSelectedContacts(Intent intent) {
        // The typed getSerializableExtra overload exists only from API level 33, and it yields
        // null when the extra is absent.
        return intent.getSerializableExtra("extra_selected_contacts", ArrayList.class);
    }

    /** Register callback with overlay priority. */
    public static void registerPriorityCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        // Overlay priority runs this callback ahead of those registered at default priority, so
        // BackCallback must be assignable to OnBackInvokedCallback.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

    /** Register callback with default priority. */
    public static void registerDefaultCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }

    // casts Object to OnBackInvokedCallback
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // A non-callback object throws ClassCastException here, while null passes through
        // unchanged.
        return (OnBackInvokedCallback) obj;
    }
}
