/*
 * Starts the slider's icon animation on the first frame of a ValueAnimator, then ignores later
 * frames. A BooleanRef shared with whoever created the listener remembers that the start already
 * happened. Setting that flag back to false makes the next frame start the icon again.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.AnimatedIconDrawable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility.slidetoact.SlideToActView;

public final class IconAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Shared flag. Once it is true, every later update does nothing.
     */
    public final BooleanRef state;
    public final Drawable icon;
    public final SlideToActView slideView;

    public IconAnimationUpdateListener(BooleanRef state,Drawable icon,SlideToActView slideToActView) {
        this.state = state;
        this.icon = icon;
        this.slideView = slideToActView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Intrinsics.checkNotNullParameter(it,"it");
        BooleanRef booleanRef = this.state;
        // Start the icon animation only once
        if (!booleanRef.value) {
            Drawable icon = this.icon;
            Intrinsics.checkNotNullParameter(icon,"icon");
            // Only these two drawable types are started. For any other icon, the view is still
            // invalidated and the flag is still set.
            if (icon instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) icon).start();
            } else if (icon instanceof AnimatedIconDrawable) {
                ((AnimatedIconDrawable) icon).start();
            }
            this.slideView.invalidate();
            // Set after starting, so the many frames that follow do not restart the icon
            // animation.
            booleanRef.value = true;
        }
    }
}
