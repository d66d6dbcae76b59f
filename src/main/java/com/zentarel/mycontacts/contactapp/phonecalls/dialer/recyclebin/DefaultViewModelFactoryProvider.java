/*
 * Zero-argument function that returns RecycleBinActivity's default ViewModelProvider factory. The
 * factory is read from the activity each time the function is invoked, not when the function is
 * made.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

public final class DefaultViewModelFactoryProvider extends Lambda<Object>
        implements Function0<Object> {
    public final RecycleBinActivity activity;

    public DefaultViewModelFactoryProvider(RecycleBinActivity recycleBinActivity) {
        super(0);
        this.activity = recycleBinActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
