/*
 * Zero-argument lambda that gives a SpeedDialListActivity's view model store or its default
 * creation extras, choosing by mode. Both are read from the activity each time invoke runs.
 * Supplying both values therefore takes two instances built with different modes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;

public final class SpeedDialListStoreProvider extends kotlin.jvm.internal.Lambda<Object>
        implements kotlin.jvm.functions.Function0<Object> {
    // 0 supplies the view model store, anything else the creation extras
    public final int mode;
    public final SpeedDialListActivity activity;

    public SpeedDialListStoreProvider(SpeedDialListActivity speedDialListActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = speedDialListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
