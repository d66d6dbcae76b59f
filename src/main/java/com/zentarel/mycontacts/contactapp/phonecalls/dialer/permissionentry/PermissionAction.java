/*
 * Wraps one of two PermissionActivity static helpers as a Kotlin Function0 that returns Unit. Kind
 * 0 checks the permission, and any other kind finishes the flow.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;

/**
 * Runs one of two {@link PermissionActivity} actions,
 * selected by {@code kind}.
 */
public final class PermissionAction implements Function0 {

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0:
                PermissionActivity.checkPermission(activity);
                break;
            // Every non-zero kind, negatives included, reaches finishFlow.
            default:
                PermissionActivity.finishFlow(activity);
                break;
        }

        // Unit is returned so Kotlin callers get a Unit-typed lambda result.
        return Unit.INSTANCE;
    }

    public final PermissionActivity activity;

    public PermissionAction(PermissionActivity permissionActivity, int i) {
        kind = i;
        this.activity = permissionActivity;
    }
}
