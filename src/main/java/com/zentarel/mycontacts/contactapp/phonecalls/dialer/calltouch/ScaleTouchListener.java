/*
 * Scales up a selected call button as the finger drags away from its press point, and runs a
 * callback once when a release comes at full drag distance. A press asks the IncomingCallAnimator
 * to expand the selected area and records the raw start point. Moves map distance to a scale
 * between 1 and maxScale. Release or cancel checks the distance, then resets the button scale and
 * restarts the animator's animations.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    private float initialTouchX;
    private float initialTouchY;
    /**
     * Set once a full-length release happens and never cleared here, so from then on the press,
     * scaling and callback steps are all skipped for this listener.
     */
    private boolean isSlid;
    /**
     * Read once from the target; the scale reached at full drag distance.
     */
    private float maxScale;

    public final IncomingCallAnimator target;
    /**
     * True scales the accept background (selectedAcceptBg), false the reject one (rejectSelected).
     */
    public final boolean useSecondaryView;
    public final Runnable onSlideComplete;

    public ScaleTouchListener(IncomingCallAnimator incomingCallAnimator, boolean z, Runnable runnable) {
        this.target = incomingCallAnimator;
        this.useSecondaryView = z;
        this.onSlideComplete = runnable;
        this.maxScale = incomingCallAnimator.getScaleRatio();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // ACTION_DOWN; returning true keeps the later move and up events coming to this listener.
        if (action == 0) {
            if (!this.isSlid) {
                IncomingCallAnimator.expandSelectedArea(this.target, this.useSecondaryView);
                this.initialTouchX = motionEvent.getRawX();
                this.initialTouchY = motionEvent.getRawY();
            }
            return true;
        } else if (action == 1 || action == 3) {
            float rawX = motionEvent.getRawX() - this.initialTouchX;
            float rawY = motionEvent.getRawY() - this.initialTouchY;
            // Straight-line distance from the press point divided by getScaleRatioMain, capped at
            // 1; a release at 1 counts as a completed slide.
            float min = Math.min((float) Math.sqrt((double) ((rawY * rawY) + (rawX * rawX))) / this.target.getScaleRatioMain(), 1.0f);
            if (min >= 1.0f && !this.isSlid) {
                this.isSlid = true;
                this.onSlideComplete.run();
            }
            this.target.resetButtonScale(this.useSecondaryView);
            this.target.startAnimations();
            return true;
        } else if (action != 2) {
            return false;
        } else {
            if (!this.isSlid) {
                float rawX2 = motionEvent.getRawX() - this.initialTouchX;
                float rawY2 = motionEvent.getRawY() - this.initialTouchY;
                float min2 = Math.min((float) Math.sqrt((double) ((rawY2 * rawY2) + (rawX2 * rawX2))) / this.target.getScaleRatioMain(), 1.0f);
                // Maps progress linearly to scale: a 30 by 40 pixel drag is 50, a
                // getScaleRatioMain of 100 gives 0.5, and a maxScale of 1.4 then gives 1.2.
                float scale = ((this.maxScale - 1.0f) * min2) + 1.0f;
                if (this.useSecondaryView) {
                    this.target.getBinding().selectedAcceptBg.setScaleX(scale);
                    this.target.getBinding().selectedAcceptBg.setScaleY(scale);
                } else {
                    this.target.getBinding().rejectSelected.setScaleX(scale);
                    this.target.getBinding().rejectSelected.setScaleY(scale);
                }
            }
            return true;
        }
    }
}
