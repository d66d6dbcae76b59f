package com.zentarel.mycontacts.contactapp.phonecalls.dialer.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Ends the animator when it is cancelled.
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationCancel(Animator animation) {
        // This applies the end values so a cancelled animation does not stay at its midway state.
        animation.end();
    }
}
