/*
 * Reacts to PermissionActivity's toggles, with one instance for each kind. Only a toggle being
 * switched on does anything. Each kind then asks the system for its own grant, either through the
 * activity's launcher, a settings screen or a result request, and the activity later refreshes its
 * toggles.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.PermissionList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.module.ToggleButton;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * PermissionActivity's toggle listeners by kind: 0 the runtime permissions toggle (asks for them
 * through permissionLauncher), 1 the overlay toggle (opens the system's overlay setting), 2 the
 * default-dialer toggle (asks for the dialer role, answered in onActivityResult 102), 3 the
 * permissionLauncher's result (re-reads the toggles). A toggle switched off, or on for what is
 * already granted, asks for nothing.
 */
public final class PermissionToggleListener implements ToggleButton.OnToggleChanged, ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionActivity activity;
    public final int kind;

    public PermissionToggleListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onToggle(boolean on) {
        if (!on) {
            return;
        }
        switch (kind) {
            case 0:
                LinkedHashSet<String> wanted = new LinkedHashSet<>();
                // A LinkedHashSet merges the app's required permissions with PermissionList's. It
                // drops duplicates and skips nulls while keeping the order in which they were
                // first added for the request.
                Collections.addAll(wanted, AppHelpers.getRequiredPermissions(true, activity));
                for (String permission : PermissionList.permissions) {
                    if (permission != null) {
                        wanted.add(permission);
                    }
                }
                // READ_MEDIA_IMAGES exists only from API 33, so older versions never ask for it.
                if (Build.VERSION.SDK_INT >= 33) {
                    wanted.add("android.permission.READ_MEDIA_IMAGES");
                }
                activity.permissionLauncher.launch(wanted.toArray(new String[0]));
                return;
            case 1:
                // If overlays are already allowed, nothing opens. The package: URI opens the
                // setting on this app's own entry.
                if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                return;
            case 2:
                if (!AppHelpers.isDefaultDialer(activity)) {
                    // A null intent means there is nothing to launch, so the tap has no effect.
                    Intent intent = AdsUtils.createDefaultDialerIntent(activity);
                    if (intent != null) {
                        // Request code 102 lets the activity tell this answer apart from its other
                        // results.
                        activity.startActivityForResult(intent, 102);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Every toggle is re-read whatever was granted or denied, and the result map itself is not
        // inspected.
        activity.refreshToggles();
    }
}
