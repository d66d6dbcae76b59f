/*
 * Gives the quick-response screen typed access to its back button, add button, list and ad slot.
 * Both inflate overloads end in bind. bind resolves the four children by id, throws if any is
 * absent, and wraps the included ad layout in its own AdLayoutBinding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Binds activity_quick_response: the back button, the add button, the list of quick responses and
 * the small native ad slot.
 */
public final class ActivityQuickResponseBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView addButton;
    public final RecyclerView rvQuick;
    public final AdLayoutBinding ltNativeSmall;

    public ActivityQuickResponseBinding(ConstraintLayout rootView, ImageView ivBack, ImageView addButton, RecyclerView rvQuick, AdLayoutBinding ltNativeSmall) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.addButton = addButton;
        this.rvQuick = rvQuick;
        this.ltNativeSmall = ltNativeSmall;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityQuickResponseBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent: nothing is attached, and the layout
        // parameters declared on the root are dropped.
        return inflate(inflater, null, false);
    }

    public static ActivityQuickResponseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the inflated root itself, which bind
        // needs, rather than the parent. The parent still supplies layout parameters. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_quick_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A missing view throws NullPointerException naming its id. */
    public static ActivityQuickResponseBinding bind(View rootView) {
        // The constructor call reads views by index: 0 and 1 as ImageViews, 2 as the RecyclerView
        // and 3 as the ad include. Keep this order in step with it.
        int[] ids = {R.id.ivBack, R.id.addButton, R.id.rvQuick, R.id.ltNativeSmall};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityQuickResponseBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1],
                (RecyclerView) views[2], AdLayoutBinding.bind(views[3]));
    }
}
