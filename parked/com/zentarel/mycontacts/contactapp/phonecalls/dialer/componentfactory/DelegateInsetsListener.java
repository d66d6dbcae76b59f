/*
 * Adjusts window insets before passing them on. The owner's status-guard update supplies a top
 * inset, and when that differs from the system top, the insets are rebuilt with it while left,
 * right and bottom stay as received. Either way, the result goes to
 * AnimationFlags.onApplyWindowInsets for the same view.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.InsetsBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.FitWindowsListener;
import androidx.core.graphics.Insets;

public final class DelegateInsetsListener implements OnApplyWindowInsetsListener, FitWindowsListener {
    /**
     * Set once by the constructor and consulted on every insets dispatch.
     */
    public final ActivityDelegate owner;

    public DelegateInsetsListener(ActivityDelegate titlePopup) {
        this.owner = titlePopup;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, WindowInsetsCompat windowInsetsCompat) {
        final int top = windowInsetsCompat.getSystemWindowInsetTop();
        // This is called on every dispatch, even when it returns the same top. For example, a
        // system top of 63 with a returned 0 rebuilds the insets with a top of 0.
        final int statusGuardTop = this.owner.updateStatusGuard(windowInsetsCompat);
        if (top != statusGuardTop) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            InsetsBuilder builder = new InsetsBuilder(windowInsetsCompat);
            // Only the top value is replaced; the other three sides are copied unchanged from the
            // received insets.
            builder.setSystemWindowInsets(Insets.of(left, statusGuardTop, right, bottom));
            windowInsetsCompat = builder.build();
        }
        // Either the original insets or the rebuilt ones are passed on here.
        return AnimationFlags.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
