/*
 * Holds references to a panel screen's content and footer areas, a handle and an ad toolbar, all
 * under one ConstraintLayout root. The constructor only stores them and performs no inflation or
 * lookup, so the caller supplies views that already belong to that root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class PanelDetailBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentPanel;

    public final ConstraintLayout footerPanel;

    public final View divider;

    public final View indicator;

    public final ImageView handle;

    /**
     * A nested binding for the included ad layout, so its children are reached through this
     * object.
     */
    public final AdLayoutBinding toolbar;

    public PanelDetailBinding(ConstraintLayout rootView,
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
