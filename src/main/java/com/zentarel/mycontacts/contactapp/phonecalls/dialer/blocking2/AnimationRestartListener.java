package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Restarts the animation when it ends, unless it was cancelled or the view left the window
public final class AnimationRestartListener extends AnimatorListenerAdapter {
    /**
     * Used only to check whether the view is still attached.
     */
    public final View view;
    private boolean isCancelled;

    public AnimationRestartListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // cancel() reports cancel before end, so end sees the flag. The flag is never reset, so
        // restarting stops for good.
        this.isCancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.isCancelled && this.view.isAttachedToWindow()) {
            animator.start();
        }
    }
}
