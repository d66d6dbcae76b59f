/*
 * A no-argument callback that forwards to one of two DefaultSetActivity warning handlers, chosen
 * by the which code fixed at construction. It returns Unit to meet Kotlin's Function0 contract.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import kotlin.Unit;

public final class DefaultSetAction implements Function0 {
    public final int which;
    public final DefaultSetActivity activity;
    public DefaultSetAction(DefaultSetActivity defaultSetActivity, int i) {
        this.which = i;
        this.activity = defaultSetActivity;
    }

    @Override
    public final Object invoke() {
        // 0 runs onWarningContinue. Any other value, such as 1, runs onWarningCancel, so an
        // unexpected code acts as cancel.
        switch (this.which) {
            case 0:
                DefaultSetActivity.onWarningContinue(this.activity);
                break;
            default:
                DefaultSetActivity.onWarningCancel(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
