/*
 * Holds the permission screen's views exactly as they are passed in. There is no inflate or bind,
 * so nothing is looked up or checked here: each field is simply the argument given.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.module.ToggleButton;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Binds activity_permission_old, which PermissionActivity inflates and checks view by view before
 * building this.
 */
public final class PermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AdLayoutBinding adContainer;
    public final TextView nextButton;
    public final LinearLayout infoLayout;
    public final ToggleButton dialerToggle;
    public final ToggleButton overlayToggle;
    public final ToggleButton permissionToggle;
    public final View spacer;

    /**
     * The arguments are positional, and three of them share the ToggleButton type. The caller must
     * pass the dialer, overlay and permission toggles in that order, or a field ends up holding a
     * different toggle than its name says.
     */
    public PermissionBinding(LinearLayout rootView, AdLayoutBinding adContainer, TextView nextButton,
            LinearLayout infoLayout, ToggleButton dialerToggle, ToggleButton overlayToggle,
            ToggleButton permissionToggle, View spacer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.nextButton = nextButton;
        this.infoLayout = infoLayout;
        this.dialerToggle = dialerToggle;
        this.overlayToggle = overlayToggle;
        this.permissionToggle = permissionToggle;
        this.spacer = spacer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
