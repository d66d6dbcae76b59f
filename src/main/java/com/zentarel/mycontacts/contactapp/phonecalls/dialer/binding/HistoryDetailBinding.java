/*
 * Gathers the views of a detail screen built around a scrolling list, including a header, a footer
 * and a custom scroll bar. The constructor stores every reference it is passed and performs no
 * lookup, inflation or null check. Because all fields are final, a caller that needs different
 * views must create a new binding. getRoot hands back the top ConstraintLayout so the screen can
 * be attached or set as content.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class HistoryDetailBinding {
    private final ConstraintLayout rootView;

    /**
     * The public fields follow the constructor's parameter order one for one, so adding a view
     * means changing both the field list and every call site of the constructor.
     */
    public final ImageView icon;

    public final ConstraintLayout container;

    public final ImageView avatar;

    /**
     * Typed as the app's CustomContactScrollBar rather than a framework View, so callers can use
     * its own methods without a cast.
     */
    public final CustomContactScrollBar scrollBar;

    public final ConstraintLayout headerPanel;

    public final View divider;

    public final ImageView arrow;

    public final LinearLayout footer;

    /**
     * A nested binding for an included layout; its children are reached through this object rather
     * than through this class.
     */
    public final AdLayoutBinding toolbar;

    /**
     * The list is only referenced here; an adapter and a layout manager have to be attached by the
     * caller.
     */
    public final RecyclerView list;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final TextView title;

    public final View separator;

    public final TextView subtitle;

    public final TextView caption;

    /**
     * Stores seventeen references with no validation, so a null argument stays null in the
     * matching field.
     */
    public HistoryDetailBinding(ConstraintLayout rootView, ImageView icon,
            ConstraintLayout container, ImageView avatar,
            CustomContactScrollBar scrollBar, ConstraintLayout headerPanel,
            View divider, ImageView arrow, LinearLayout footer,
            AdLayoutBinding toolbar, RecyclerView list,
            ConstraintLayout topPanel, ConstraintLayout bottomPanel,
            TextView title, View separator, TextView subtitle,
            TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.avatar = avatar;
        this.scrollBar = scrollBar;
        this.headerPanel = headerPanel;
        this.divider = divider;
        this.arrow = arrow;
        this.footer = footer;
        this.toolbar = toolbar;
        this.list = list;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.title = title;
        this.separator = separator;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    /**
     * Returns the same ConstraintLayout the constructor received, never a copy.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
