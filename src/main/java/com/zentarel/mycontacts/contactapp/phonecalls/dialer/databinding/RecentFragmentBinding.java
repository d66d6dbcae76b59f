/*
 * Gives the recent-calls tab typed access to its toolbar, selection bar, list, sticky header,
 * scroll bar and delete bar. inflate is the only entry: it builds recent_fragment, optionally adds
 * it to the parent, and passes the root to the private constructor. The constructor looks up each
 * child once by id. With no bind method, a binding cannot be made for a view inflated elsewhere.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;

/**
 * Binds recent_fragment, the recent calls tab that RecentFragment inflates.
 */
public final class RecentFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout recentToolbar;
    public final ImageView recentCallTypeFilter;
    public final ImageView searchContact;
    public final LinearLayout selectionBar;
    public final ImageView closeSelectionImageView;
    public final TextView tvSelectionState;
    public final ImageView ivSelectAll;
    public final RecyclerView recentRecyclerView;
    public final FrameLayout stickyHeaderContainer;
    public final CustomContactScrollBar customScrollBar;
    public final LinearLayout cvBottom;
    public final LinearLayout btnDelete;
    public final TextView tvDelete;

    private RecentFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // View.findViewById checks the root itself before its descendants, unlike the
        // findChildViewById used by the other bindings. Its result type is inferred from the
        // field, so an element of a different type throws ClassCastException, and an absent id
        // leaves the field null.
        this.recentToolbar = rootView.findViewById(R.id.recentToolbar);
        this.recentCallTypeFilter = rootView.findViewById(R.id.recentCallTypeFilter);
        this.searchContact = rootView.findViewById(R.id.searchContact);
        this.selectionBar = rootView.findViewById(R.id.selectionBar);
        this.closeSelectionImageView = rootView.findViewById(R.id.closeSelectionImageView);
        this.tvSelectionState = rootView.findViewById(R.id.tvSelectionState);
        this.ivSelectAll = rootView.findViewById(R.id.ivSelectAll);
        this.recentRecyclerView = rootView.findViewById(R.id.recentRecyclerView);
        this.stickyHeaderContainer = rootView.findViewById(R.id.stickyHeaderContainer);
        this.customScrollBar = rootView.findViewById(R.id.customScrollBar);
        this.cvBottom = rootView.findViewById(R.id.cvBottom);
        this.btnDelete = rootView.findViewById(R.id.btnDelete);
        this.tvDelete = rootView.findViewById(R.id.tvDelete);
    }

    public static RecentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the inflated root rather than the parent. addView
        // then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recent_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a FrameLayout.
        return new RecentFragmentBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
