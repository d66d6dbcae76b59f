package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadFragment;

/**
 * End of the keypad FAB's animations, picked by kind: 4 hides the FAB once it has faded out (the
 * dial pad is coming in), 5 ends the hide sequence so the pad can be shown or hidden again.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.kind == 4) {
            ((View) this.target).setVisibility(View.GONE);
        } else {
            KeypadFragment.resetAnimating((KeypadFragment) this.target);
        }
    }
}
