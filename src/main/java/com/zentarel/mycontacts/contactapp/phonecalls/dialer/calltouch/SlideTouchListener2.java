/*
 * Lets a call button be dragged upward and fires its action once the drag is long enough. On touch
 * down it records the view's Y and the finger offset, and moves lift the view while shrinking it.
 * On release or cancel it measures the upward travel in view heights, runs onSlideComplete if
 * allowed, and animates the view back.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTouchListener2 implements View.OnTouchListener {
    /**
     * Set on the first completed slide and never cleared, so one listener fires its action at most
     * once.
     */
    private boolean isSlidUp;
    public final View view;
    public final CallButtonsController controller;
    private float dY;
    private float originalY;
    public final Runnable onSlideComplete;


    public SlideTouchListener2(View view, CallButtonsController controller, Runnable onSlideComplete) {
        this.view = view;
        this.controller = controller;
        this.onSlideComplete = onSlideComplete;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 0, 1, 2 and 3 are MotionEvent's DOWN, UP, MOVE and CANCEL; any other action returns
        // false.
        switch(event.getAction()) {
            case 0:
                View target = this.view;
                this.originalY = target.getY();
                // dY holds the gap between the view and the finger, so moves keep that gap instead
                // of jumping the view to the finger.
                this.dY = this.originalY - event.getRawY();
                return true;
            case 1:
            case 3:
                // Progress is upward travel in view heights: originalY 500, height 200 and a
                // release at view Y 340 give 0.8, while a downward release gives a negative value.
                float progress = event.getRawY() + this.dY;
                progress = (this.originalY - progress) / this.view.getHeight();
                // The action fires once the view was dragged up by at least 75% of its height.
                if (!this.controller.isPreview()) {
                    if (progress >= 0.75F && !this.isSlidUp) {
                        this.isSlidUp = true;
                        this.onSlideComplete.run();
                        this.view.animate().y(this.originalY).scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                        return true;
                    }

                    this.view.animate().y(this.originalY).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new DecelerateInterpolator()).start();
                    return true;
                }

                this.view.animate().y(this.originalY).alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new DecelerateInterpolator()).start();
                return true;
            case 2:
                // Only upward drags move the view, and the scale shrinks by 30% of progress,
                // capped at 0.3: progress 0.8 gives 1 - 0.24 = 0.76, and progress of 1 or more
                // gives 0.7.
                float newY = event.getRawY() + this.dY;
                float distance = this.originalY - newY;
                float height = (float)this.view.getHeight();
                float dragProgress = distance / height;
                if (newY < this.originalY) {
                    this.view.setY(newY);
                    float scale = (float) Math.min(1.0, (double)dragProgress);
                    scale = (float)(1.0F - Math.min(0.3, (double)(0.3F * scale)));
                    this.view.setScaleX(scale);
                    this.view.setScaleY(scale);
                }

                return true;

            default:
                return false;


        }
    }


}
