/*
 * Runnable that launches a stored intent from a stored context and then removes a window overlay
 * view, so the launch and the overlay's removal happen in one posted step.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

public final class ActivityStarter implements Runnable {
    private final Context context;
    private final Intent intent;
    private final View view;
    private final WindowManager windowManager;

    public ActivityStarter(Context context, Intent intent, View view, WindowManager windowManager) {
        this.context = context;
        this.intent = intent;
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public final void run() {
        // The overlay is removed after startActivity, whether or not the start succeeds.
        // Every exception is printed and swallowed.
        try {
            try {
                this.context.startActivity(this.intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            View view2 = this.view;
            // The attached check avoids calling removeView on a view the window manager does not
            // hold, which would throw; the outer catch still absorbs any other removal failure.
            if (view2 != null && view2.isAttachedToWindow()) {
                this.windowManager.removeView(this.view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
