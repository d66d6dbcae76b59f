/*
 * Supplies SpeedDialActivity's ViewModel store or its creation extras on demand, as a Function0.
 * Each invoke reads the value from the activity at call time and caches nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModelStore (kind 0) or its default creation extras.
public final class ViewModelLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SpeedDialActivity activity;

    public ViewModelLambda(SpeedDialActivity speedDialActivity, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = i;
        this.activity = speedDialActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                // Every kind other than 0 reaches this branch.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
