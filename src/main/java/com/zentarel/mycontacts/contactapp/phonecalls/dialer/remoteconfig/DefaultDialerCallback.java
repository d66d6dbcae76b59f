/*
 * A Boolean callback that writes the "skiptime" preference through MainActivity's preference
 * helper. A false input stores the current time in milliseconds, and a true input stores 1. Both
 * caseId branches do the same thing, and the callback always returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;

public final class DefaultDialerCallback implements Function1<Object, Object> {

    public final int caseId;
    public final MainActivity activity;

    public DefaultDialerCallback(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        MainActivity mainActivity = this.activity;
        // The argument must be a Boolean, or the cast throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                int i2 = MainActivity.initialValue;
                // putLong takes the value first and the key second; for example, false at time T
                // stores T under "skiptime", and true stores 1L.
                mainActivity.getPreferenceClass().putLong(!booleanValue ? System.currentTimeMillis() : 1L, "skiptime");
                break;
            default:
                int i3 = MainActivity.initialValue;
                mainActivity.getPreferenceClass().putLong(!booleanValue ? System.currentTimeMillis() : 1L, "skiptime");
                break;
        }
        return unit;
    }
}
