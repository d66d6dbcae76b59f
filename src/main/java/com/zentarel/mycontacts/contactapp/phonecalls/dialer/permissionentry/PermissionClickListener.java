/*
 * Click listener that routes a view click to a PermissionActivity helper chosen by kind. Kind 0
 * requests the permission, kind 1 skips it, and any other value opens settings.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;

/**
 * Click listener that forwards to one of three
 * {@link PermissionActivity} actions, selected by {@code kind}.
 */
public final class PermissionClickListener implements View.OnClickListener {

    public final PermissionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PermissionActivity.requestPermission(activity);
                return;
            case 1:
                PermissionActivity.skipPermission(activity);
                return;
            default:
                // Only this branch passes the clicked view on to the activity. Kinds outside 0 and
                // 1, such as 2 or -1, all end here.
                PermissionActivity.showSettings(activity, view);
                return;
        }
    }

    public final int kind;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        kind = i;
        this.activity = permissionActivity;
    }
}
