/*
 * Zero-argument function that returns, by kind, either the select-contact activity's
 * ViewModelStore or its default creation extras.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SelectContactActivity activity;

    public ViewModelStoreProvider(SelectContactActivity selectContactActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = selectContactActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store and any other value gives the creation extras, so both suppliers
        // share one class, and each call reads the activity anew.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
