/*
 * Inflates the permission dialog layout and hands its root to the activity through getRoot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Wraps only the root layout of activity_permission_dialog, so there are no child views to expose.
 */
public final class ActivityPermissionDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public ActivityPermissionDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the result is the layout's own root,
        // cast to ConstraintLayout. Its XML layout attributes stay unapplied until it is set as
        // the activity's content.
        return new ActivityPermissionDialogBinding((ConstraintLayout) inflater.inflate(R.layout.activity_permission_dialog, null, false));
    }

}
