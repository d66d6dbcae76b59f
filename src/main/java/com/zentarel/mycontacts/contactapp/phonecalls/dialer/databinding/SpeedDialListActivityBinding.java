/*
 * Gives the speed-dial list screen typed access to its back button, list and empty-state text.
 * There is no inflate method here. The caller inflates the layout and passes its root to bind,
 * which finds the three children by id and calls the public constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Binds speed_dial_list_activity: the back button, the list of speed-dial entries and the text
 * shown when there are none.
 */
public final class SpeedDialListActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backImageview;
    public final RecyclerView speedDialRecyclerView;
    public final TextView noBlockFoundTextView;

    public SpeedDialListActivityBinding(LinearLayout rootView, ImageView backImageview, RecyclerView speedDialRecyclerView, TextView noBlockFoundTextView) {
        this.rootView = rootView;
        this.backImageview = backImageview;
        this.speedDialRecyclerView = speedDialRecyclerView;
        this.noBlockFoundTextView = noBlockFoundTextView;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static SpeedDialListActivityBinding bind(View root) {
        // root must be a LinearLayout, or the cast throws. The lookups are not checked, so a
        // missing id yields a null field, while an element of the wrong type throws
        // ClassCastException.
        return new SpeedDialListActivityBinding((LinearLayout) root,
                (ImageView) ViewBindings.findChildViewById(root, R.id.backImageview),
                (RecyclerView) ViewBindings.findChildViewById(root, R.id.speedDialRecyclerView),
                (TextView) ViewBindings.findChildViewById(root, R.id.noBlockFoundTextView));
    }
}
