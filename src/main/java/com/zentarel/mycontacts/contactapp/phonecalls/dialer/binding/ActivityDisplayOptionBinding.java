/*
 * View binding for the display options screen. inflate builds the layout, and bind looks up each
 * required child by id, failing fast when one is missing. The native ad slot is wrapped in its own
 * AdLayoutBinding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/** The display options screen (activity_display_option): sort order and name format rows. */
public final class ActivityDisplayOptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clNameFormat;
    public final ConstraintLayout clSortBy;
    public final ImageView ivBack;
    public final AdLayoutBinding ltNativeSmall;
    public final TextView tvNameFormatSubtitle;
    public final TextView tvSortBySubtitle;

    private ActivityDisplayOptionBinding(ConstraintLayout rootView, ConstraintLayout clNameFormat, ConstraintLayout clSortBy, ImageView ivBack, AdLayoutBinding ltNativeSmall, TextView tvNameFormatSubtitle, TextView tvSortBySubtitle) {
        this.rootView = rootView;
        this.clNameFormat = clNameFormat;
        this.clSortBy = clSortBy;
        this.ivBack = ivBack;
        this.ltNativeSmall = ltNativeSmall;
        this.tvNameFormatSubtitle = tvNameFormatSubtitle;
        this.tvSortBySubtitle = tvSortBySubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDisplayOptionBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from its XML attributes until it is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityDisplayOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the layout's root itself, not
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_display_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A missing view throws NullPointerException naming its id. */
    public static ActivityDisplayOptionBinding bind(View rootView) {
        // The order of the ids fixes the order of views, which the constructor call reads by
        // index: 0 and 1 are the two rows, 2 the back icon, 3 the ad slot, and 4 and 5 the
        // subtitles.
        int[] ids = {R.id.clNameFormat, R.id.clSortBy, R.id.ivBack, R.id.ltNativeSmall, R.id.tvNameFormatSubtitle, R.id.tvSortBySubtitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself is cast, so bind must be given the layout's ConstraintLayout root; any
        // other view throws ClassCastException.
        return new ActivityDisplayOptionBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0], (ConstraintLayout) views[1], (ImageView) views[2],
                AdLayoutBinding.bind(views[3]), (TextView) views[4], (TextView) views[5]);
    }
}
