/*
 * Inflates the ads_progress layout detached from any parent and wraps its ConstraintLayout root
 * after confirming the animation_view and txtMessage children exist; neither child is kept.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class AdProgressBinding {
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    private final ConstraintLayout rootView;

    public AdProgressBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes from XML are not applied until the caller
     * adds the view to a container.
     */
    public static AdProgressBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.ads_progress, null, false);
        // id is set before each lookup, so the error names the first missing child; with
        // animation_view present and txtMessage absent it names txtMessage.
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_view);
        if (animationView != null) {
            id = R.id.txtMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage);
            if (textView != null) {
                return new AdProgressBinding((ConstraintLayout) rootView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
