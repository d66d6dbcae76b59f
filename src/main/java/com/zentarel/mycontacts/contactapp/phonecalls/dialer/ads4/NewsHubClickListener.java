package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.view.View;

import com.miretix.NewsHubActivity;

public final class NewsHubClickListener implements View.OnClickListener {
    public final int action;
    public final NewsHubActivity activity;

    public NewsHubClickListener(NewsHubActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 calls a; every other value, including negatives, falls through to b.
        switch (action) {
            case 0:
                activity.a(v);
                break;
            default:
                activity.b(v);
                break;
        }
    }
}
