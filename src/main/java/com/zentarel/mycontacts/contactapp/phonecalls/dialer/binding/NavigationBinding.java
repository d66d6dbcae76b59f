/*
 * Inflates the main screen layout and binds its bottom navigation, a card, a fragment container
 * and the included ad layout. The static inflate looks up each required view in turn and builds
 * the binding only when all four are found. Otherwise it throws with the resource name of the
 * first one missing. The constructor can also be called directly with views obtained elsewhere.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    public final CardView card;

    public final FrameLayout container;

    public final AdLayoutBinding toolbar;

    /**
     * Used by inflate after every lookup has succeeded; a direct caller gets no such check.
     */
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

    /** Inflates layout/activity_main and binds it. */
    public static NavigationBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached anywhere, so the caller must set it as
        // content or add it to a parent.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id always holds the id of the lookup being tried, so when a lookup fails it still names
        // the view that was missing.
        int id = R.id.bottomNav;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(root, id);
        // Nested checks stop at the first missing view. If the card is absent, for example, id is
        // left at R.id.card and the fragment and ad lookups never run.
        if (bottomNav != null) {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(root, id);
            if (card != null) {
                id = R.id.fragment;
                FrameLayout container = ViewBindings.findChildViewById(root, id);
                if (container != null) {
                    id = R.id.ad_layout;
                    View adLayout = ViewBindings.findChildViewById(root, id);
                    if (adLayout != null) {
                        // Only reached when all four lookups returned non-null; the cast also
                        // requires the layout's root to be a ConstraintLayout.
                        return new NavigationBinding((ConstraintLayout) root, bottomNav, card, container, AdLayoutBinding.bind(adLayout));
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package, type and entry name, so the
        // message identifies the missing view by name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
