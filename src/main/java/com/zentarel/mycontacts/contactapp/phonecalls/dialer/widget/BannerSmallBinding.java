/*
 * Holds the small banner FrameLayout, passed twice by AdLayoutBinding.bind; rootView stays private
 * and layout is the public handle.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.widget.FrameLayout;

public final class BannerSmallBinding {
    private final FrameLayout rootView;
    public final FrameLayout layout;

    public BannerSmallBinding(FrameLayout rootView, FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }
}
