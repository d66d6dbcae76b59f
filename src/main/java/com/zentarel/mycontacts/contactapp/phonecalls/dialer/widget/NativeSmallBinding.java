/*
 * Holds the small native-ad FrameLayout, given for both fields by AdLayoutBinding.bind once its
 * loading and shimmer children exist.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.widget.FrameLayout;

public final class NativeSmallBinding {
    private final FrameLayout rootView;
    public final FrameLayout layout;

    public NativeSmallBinding(FrameLayout rootView, FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

}
