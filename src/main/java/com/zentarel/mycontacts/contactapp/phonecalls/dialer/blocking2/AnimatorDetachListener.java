/*
 * Cancels an AnimatorSet when the watched view is detached from its window, then unregisters
 * itself. Because it removes itself, it acts at most once. Attaching does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.animation.AnimatorSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorDetachListener implements View.OnAttachStateChangeListener {
    public final AnimatorSet animatorSet;
    public final View view;

    public AnimatorDetachListener(AnimatorSet set,View v) {
        this.animatorSet = set;
        this.view = v;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v,"v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v,"v");
        this.animatorSet.cancel();
        // After removal, re-attaching the view will not cancel again unless a new listener is
        // added.
        this.view.removeOnAttachStateChangeListener(this);
    }
}
