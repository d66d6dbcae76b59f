/*
 * Zero-argument lambda that returns SpeedDialListActivity's default ViewModelProvider.Factory. It
 * reads the factory from the activity on every invoke, not when the lambda is created.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;

public final class SpeedDialListFactoryProvider extends kotlin.jvm.internal.Lambda<Object>
        implements kotlin.jvm.functions.Function0<Object> {
    public final SpeedDialListActivity activity;

    public SpeedDialListFactoryProvider(SpeedDialListActivity speedDialListActivity) {
        super(0);
        this.activity = speedDialListActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
