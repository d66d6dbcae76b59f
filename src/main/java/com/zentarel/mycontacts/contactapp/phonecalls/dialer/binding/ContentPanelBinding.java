/*
 * Holds direct references to the views of one screen whose root is a ConstraintLayout, so callers
 * can reach each child without searching the view tree again. The constructor only stores what it
 * is given and nothing here inflates a layout. Whoever builds it must therefore pass views that
 * already sit under the passed root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class ContentPanelBinding {
    /**
     * Kept private and reachable only through getRoot, which returns the exact instance the
     * constructor received.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentPanel;

    public final ConstraintLayout footerPanel;

    public final View divider;

    public final View indicator;

    public final ImageView handle;

    /**
     * A nested binding for an included layout rather than a plain View, so its own children are
     * reached through this object.
     */
    public final AdLayoutBinding toolbar;

    public ContentPanelBinding(ConstraintLayout rootView,
            ConstraintLayout contentPanel, ConstraintLayout footerPanel,
            View divider, View indicator, ImageView handle,
            AdLayoutBinding toolbar) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.divider = divider;
        this.indicator = indicator;
        this.handle = handle;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
