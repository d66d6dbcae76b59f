/*
 * Runs a task once, after the next global layout of a view's tree, by registering as a layout
 * listener that removes itself on its first callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final TaskRunner onLayout;

    public LayoutListener(View rootView, TaskRunner onLayout) {
        this.rootView = rootView;
        this.onLayout = onLayout;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before the task runs, so later layout passes, including any the task triggers,
        // do not call it again.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        onLayout.invoke();
    }
}
