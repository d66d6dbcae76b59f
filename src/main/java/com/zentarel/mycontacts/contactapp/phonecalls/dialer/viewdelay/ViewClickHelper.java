package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay;

import android.view.View;

/**
 * Guards a clicked view against a second tap while its action starts: the view is disabled and
 * enabled again after a short delay, as AvatarKt's disableAndRun does for list rows
 * (aftercall2.ActionClickListener, aftercall2.QuickReplyClickListener).
 */
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    public static void onViewClicked(View view) {
        AvatarKt.disableAndRun(view);
    }
}
