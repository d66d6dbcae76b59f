/*
 * Zero-argument function that returns either RecycleBinActivity's ViewModelStore or its default
 * creation extras, chosen by an action code fixed at construction. Either one is read from the
 * activity each time the function is invoked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

public final class ViewModelStoreProvider extends Lambda<Object>
        implements Function0<Object> {
    public final int action;
    public final RecycleBinActivity activity;

    public ViewModelStoreProvider(RecycleBinActivity recycleBinActivity, int i) {
        super(0);
        this.action = i;
        this.activity = recycleBinActivity;
    }

    @Override
    public final Object invoke() {
        // Code 0 gives the store; any other code gives the creation extras.
        switch (this.action) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
