package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of the navigation screen. All references are final and fixed at construction.
 */
public final class NavigationBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    public final CardView card;

    public final FrameLayout container;

    /**
     * A nested binding rather than a View, so its views are reached through this object.
     */
    public final AdLayoutBinding toolbar;

    public NavigationBinding(ConstraintLayout rootView,
            BottomNavigationView bottomNav, CardView card,
            FrameLayout container, AdLayoutBinding toolbar) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.card = card;
        this.container = container;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
