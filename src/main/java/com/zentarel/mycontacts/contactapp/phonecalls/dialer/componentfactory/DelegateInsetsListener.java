package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.InsetsBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.InsetsListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.WindowInsets2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.FitWindowsListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.graphics.Insets2;

public final class DelegateInsetsListener implements InsetsListener, FitWindowsListener {
    public final ActivityDelegate owner;

    public DelegateInsetsListener(ActivityDelegate titlePopup) {
        this.owner = titlePopup;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(final View view, WindowInsets2 windowInsetsCompat) {
        final int top = windowInsetsCompat.getSystemWindowInsetTop();
        final int statusGuardTop = this.owner.updateStatusGuard(windowInsetsCompat);
        if (top != statusGuardTop) {
            int left = windowInsetsCompat.getSystemWindowInsetLeft();
            int right = windowInsetsCompat.getSystemWindowInsetRight();
            int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            InsetsBuilder builder = new InsetsBuilder(windowInsetsCompat);
            builder.setSystemWindowInsets(Insets2.of(left, statusGuardTop, right, bottom));
            windowInsetsCompat = builder.build();
        }
        // Either the original insets or the rebuilt ones are passed on here.
        return AnimationFlags.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
