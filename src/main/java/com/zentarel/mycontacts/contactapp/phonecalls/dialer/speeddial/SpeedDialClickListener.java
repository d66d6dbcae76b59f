/*
 * Handles clicks for two controls of SpeedDialActivity in one class. The constructor's parameter
 * order fixes kind, and onClick branches on it. Kind 0 passes the keypad's backspace view to
 * AvatarKt.disableAndRun and then triggers the activity's back-press dispatcher. Kind 1 logs a
 * click, passes the display view to the same helper and launches SpeedDialListActivity through
 * AdsUtils.startIntentWithAd.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.content.Intent;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.KeypadBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

// Kind 0 clears the dial pad input; any other kind opens the speed dial list.
public final class SpeedDialClickListener implements View.OnClickListener {
    public final int kind;
    public final KeypadBinding state;
    public final SpeedDialActivity activity;

    /**
     * The parameter order (state, activity) selects kind 0. The overload at the bottom takes the
     * order (activity, state) and selects kind 1.
     */
    public SpeedDialClickListener(KeypadBinding state, SpeedDialActivity activity) {
        this.kind = 0;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        KeypadBinding state = this.state;
        SpeedDialActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SpeedDialActivity.DEFAULT_FLAGS;
                AvatarKt.disableAndRun(state.backspace);
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity's default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = SpeedDialActivity.DEFAULT_FLAGS;
                activity.getAnalyticsHelper();
                // The event is logged under the literal key "spedddiallist" before the list screen
                // starts.
                BlockedContactsUtil.logClickAction(activity, "spedddiallist");
                AvatarKt.disableAndRun(state.display);
                int i3 = StartupFlags.DEFAULT_STEP;
                // The list screen is opened by AdsUtils rather than by a direct startActivity
                // call.
                AdsUtils.startIntentWithAd(activity, new Intent(activity, SpeedDialListActivity.class));
                return;
        }
    }

    public SpeedDialClickListener(SpeedDialActivity activity, KeypadBinding state) {
        this.kind = 1;
        this.activity = activity;
        this.state = state;
    }
}
