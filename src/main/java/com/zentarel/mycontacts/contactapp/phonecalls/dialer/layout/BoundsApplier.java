package com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout;

import android.graphics.Rect;
import android.view.View;

/** Puts a view's bounds on screen into a rect, the epicenter of a transition (support2.TaskRunner kind 3). */
public class BoundsApplier {
    public static void apply(Rect rect, View view) {
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
