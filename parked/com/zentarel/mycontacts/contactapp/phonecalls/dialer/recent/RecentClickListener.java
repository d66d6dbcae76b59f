/*
 * Handles clicks on the recent-calls screen, choosing one of four fragment actions by the type
 * code fixed at construction, so one class serves several views. Code 0 logs a search click and
 * starts SearchActivity through the ad helper, 1 opens the filter dialog, 2 leaves selection mode,
 * and any other value deletes the selected entries.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class RecentClickListener implements View.OnClickListener {
    public final int type;
    public final RecentFragment fragment;

    public RecentClickListener(RecentFragment recentFragment, int i) {
        this.type = i;
        this.fragment = recentFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentFragment recentFragment = this.fragment;
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is detached, so
                // this branch needs the fragment attached at click time.
                FragmentActivity activity = recentFragment.requireActivity();
                BlockedContactsUtil.logElementClick(activity, "recent", "search");
                int i = StartupFlags.DEFAULT_STEP;
                FragmentActivity activity2 = recentFragment.requireActivity();
                AdsUtils.startIntentWithAd(activity2, new Intent(recentFragment.requireActivity(), SearchActivity.class));
                return;
            case 1:
                RecentFragment.showFilterDialog(recentFragment);
                return;
            case 2:
                recentFragment.exitSelectionMode();
                return;
            // Any code outside 0 to 2, negatives included, lands here.
            default:
                RecentFragment.deleteSelected(recentFragment);
                return;
        }
    }
}
