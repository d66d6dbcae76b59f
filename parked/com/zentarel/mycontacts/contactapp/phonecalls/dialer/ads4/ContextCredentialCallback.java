/*
 * Keeps a context for a credential manager callback; neither onResult nor onError does anything
 * with its argument, so the callback only carries the context it was built with.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;

import androidx.credentials.CredentialManagerCallback;

/**
 * Keeps the context given at construction for the credential callback.
 */
public final class ContextCredentialCallback implements CredentialManagerCallback {
    public final Context context;

    public ContextCredentialCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
