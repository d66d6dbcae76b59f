package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Holds the home screen's views. All are final and set once in the constructor, with no null
 * checks.
 */
public final class HomeBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout headerRow;

    public final LinearLayout footerRow;

    public final ImageView avatar;

    public final FrameLayout adContainer;

    public final ImageView appIcon;

    public final ConstraintLayout emptyPanel;

    public final ImageView searchIcon;

    public final ImageView menuIcon;

    public final AdLayoutBinding toolbar;

    public final RecyclerView list;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final ImageView banner;

    public final FrameLayout overlay;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * Twenty-three arguments, many sharing a type: seven TextView, plus same-type pairs such as
     * headerRow/footerRow, topPanel/bottomPanel and adContainer/overlay. The order must match the
     * parameter list, or views land in the wrong fields without a compile error.
     */
    public HomeBinding(ConstraintLayout rootView, LinearLayout headerRow,
            LinearLayout footerRow, ImageView avatar,
            FrameLayout adContainer, ImageView appIcon,
            ConstraintLayout emptyPanel, ImageView searchIcon,
            ImageView menuIcon, AdLayoutBinding toolbar,
            RecyclerView list, ConstraintLayout topPanel,
            ConstraintLayout bottomPanel, ImageView banner,
            FrameLayout overlay, View divider, TextView titleText,
            TextView subtitleText, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.avatar = avatar;
        this.adContainer = adContainer;
        this.appIcon = appIcon;
        this.emptyPanel = emptyPanel;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
        this.list = list;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.banner = banner;
        this.overlay = overlay;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Named getRootView, not getRoot as in the other bindings here. Code that reads the root from
     * any binding must use this name for HomeBinding.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

}
