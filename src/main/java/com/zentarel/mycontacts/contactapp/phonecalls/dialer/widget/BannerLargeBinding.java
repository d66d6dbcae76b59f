/*
 * Holds the large banner FrameLayout; AdLayoutBinding.bind passes the same view as rootView and
 * layout, and only layout is public.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.widget.FrameLayout;

public final class BannerLargeBinding {
    private final FrameLayout rootView;
    public final FrameLayout layout;

    public BannerLargeBinding(FrameLayout rootView, FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

}
