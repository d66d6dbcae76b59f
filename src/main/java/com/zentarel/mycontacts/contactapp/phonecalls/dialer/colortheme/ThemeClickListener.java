/*
 * Handles clicks on the call preview screen in one of two modes, chosen only by the order of the
 * constructor arguments: binding first gives mode 0, activity first gives mode 1. Mode 0 passes
 * the caller icon to AvatarKt.disableAndRun and then reports onStarted to the activity's listener.
 * Mode 1 hands the binding and the activity to CallPreviewActivity.saveThemeAndFinish.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallAdDetailBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 takes the start branch, and any other value takes the save branch.
     */
    public final int mode;

    public final CallAdDetailBinding binding;

    public final CallPreviewActivity activity;

    public ThemeClickListener(CallAdDetailBinding callAdDetailBinding, CallPreviewActivity callPreviewActivity) {
        this.mode = 0;
        this.binding = callAdDetailBinding;
        this.activity = callPreviewActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                CallAdDetailBinding binding = this.binding;
                CallPreviewActivity previewActivity = this.activity;

                int i = CallPreviewActivity.STATE_IDLE;
                AvatarKt.disableAndRun(binding.callerIcon);
                previewActivity.getListener().onStarted();
                return;
            default:
                CallAdDetailBinding binding2 = this.binding;
                CallPreviewActivity previewActivity2 = this.activity;
                CallPreviewActivity.saveThemeAndFinish(binding2, previewActivity2);
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, and that
     * order selects mode 1.
     */
    public ThemeClickListener(CallPreviewActivity callPreviewActivity, CallAdDetailBinding callAdDetailBinding) {
        this.mode = 1;
        this.activity = callPreviewActivity;
        this.binding = callAdDetailBinding;
    }
}
