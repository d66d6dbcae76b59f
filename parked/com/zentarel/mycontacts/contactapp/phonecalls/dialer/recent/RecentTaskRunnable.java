/*
 * Runs one of three fragment tasks chosen by the type code set at construction: 0 loads history, 1
 * refreshes the list, and any other value hides the scroll bar in the main binding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MainScreenBinding2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;

public final class RecentTaskRunnable implements Runnable {
    public final int type;
    public final RecentFragment fragment;

    public RecentTaskRunnable(RecentFragment recentFragment, int i) {
        this.type = i;
        this.fragment = recentFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RecentFragment.loadHistory(this.fragment);
                return;
            case 1:
                RecentFragment.refreshList(this.fragment);
                return;
            default:
                RecentFragment recentFragment = this.fragment;
                // The scroll bar is hidden only while the activity is alive and the binding
                // exists; otherwise the run does nothing.
                if (!UiUtilsKt.isActivityDestroyed(recentFragment.getActivity()) && RecentFragment.getMainBinding(recentFragment) != null) {
                    MainScreenBinding2 mainBinding = RecentFragment.getMainBinding(recentFragment);
                    if (mainBinding != null) {
                        // 8 is View.GONE, so the bar also gives up its layout space.
                        mainBinding.scrollBar.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
