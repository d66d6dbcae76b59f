/*
 * Routes a tap to one of two activity methods, chosen by the action fixed when the listener is
 * built. The tapped view is passed on unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.view.View;

import com.miretix.NewsHubActivity;

public final class NewsHubClickListener implements View.OnClickListener {
    public final int action;
    public final NewsHubActivity activity;

    /**
     * Both fields are final, so a given listener always takes the same branch.
     */
    public NewsHubClickListener(NewsHubActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 calls onBackClick; every other value, including negatives, falls through to openLearnMore.
        switch (action) {
            case 0:
                activity.onBackClick(v);
                break;
            default:
                activity.openLearnMore(v);
                break;
        }
    }
}
