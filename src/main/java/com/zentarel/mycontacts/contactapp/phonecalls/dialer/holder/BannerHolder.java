package com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder;

import android.view.View;

/** Holds a screen's banner container, hidden when no banner may be shown (history.HistoryActivityRunnable). */
public final class BannerHolder {
    public final View containerView;

    public BannerHolder(View containerView) {
        this.containerView = containerView;
    }
}
