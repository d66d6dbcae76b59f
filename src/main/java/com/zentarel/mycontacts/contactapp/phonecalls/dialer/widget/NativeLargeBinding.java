/*
 * Holds the large native-ad FrameLayout; AdLayoutBinding.bind supplies one view for both fields
 * after checking its ten children.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.widget.FrameLayout;

public final class NativeLargeBinding {
    private final FrameLayout rootView;
    public final FrameLayout layout;

    public NativeLargeBinding(FrameLayout rootView, FrameLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

}
