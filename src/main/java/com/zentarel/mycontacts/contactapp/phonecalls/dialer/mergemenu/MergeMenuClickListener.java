/*
 * Handles taps on the merge screen's menu entries, with one listener instance per entry whose
 * integer code, fixed at construction, picks the behaviour. The two search entries each log an
 * event name and then start their duplicate-list activity through AdsUtils.startIntentWithAd,
 * which receives the host activity and the prepared Intent. Every other code asks the activity's
 * back dispatcher to go back.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.mergemenu;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity;

public final class MergeMenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Host activity, used as the Context for logging and for building each Intent, and whose back
     * dispatcher serves the default case.
     */
    public final MergeMainActivity activity;

    public MergeMenuClickListener(MergeMainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    // 0: duplicates by number, 1: duplicates by name, otherwise go back
    @Override
    public final void onClick(View view) {
        ComponentActivity mergeActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MergeMainActivity.stateFlag;
                BlockedContactsUtil.logEvent(mergeActivity, "contactnumber");
                int i2 = StartupFlags.DEFAULT_STEP;
                AdsUtils.startIntentWithAd(mergeActivity, new Intent(mergeActivity, DuplicateNumberListActivity.class));
                return;
            case 1:
                int i3 = MergeMainActivity.stateFlag;
                BlockedContactsUtil.logEvent(mergeActivity, "contactname");
                int i4 = StartupFlags.DEFAULT_STEP;
                AdsUtils.startIntentWithAd(mergeActivity, new Intent(mergeActivity, DuplicateNameListActivity.class));
                return;
            default:
                int i5 = MergeMainActivity.stateFlag;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                mergeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
