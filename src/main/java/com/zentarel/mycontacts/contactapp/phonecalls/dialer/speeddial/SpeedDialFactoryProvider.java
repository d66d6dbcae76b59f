/*
 * Zero-argument lambda that returns SpeedDialActivity's default ViewModelProvider.Factory. The
 * factory is read from the activity each time invoke runs, not when the lambda is built.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;

public final class SpeedDialFactoryProvider extends kotlin.jvm.internal.Lambda<Object>
        implements kotlin.jvm.functions.Function0<Object> {
    public final SpeedDialActivity activity;

    public SpeedDialFactoryProvider(SpeedDialActivity speedDialActivity) {
        super(0);
        this.activity = speedDialActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
