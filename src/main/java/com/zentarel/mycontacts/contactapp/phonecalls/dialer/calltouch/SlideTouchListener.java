/*
 * Lets the user drag the incoming-call card up or down: enough upward travel accepts, enough
 * downward travel rejects, and anything else snaps back. A press stops the controller's idle
 * animations and records the card's start Y. Moves drag the card within one card height above or
 * below that Y and recolor it. Release or cancel measures the travel as a fraction of card height
 * and invokes one of three SlideCallbacks, passing the start Y.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class SlideTouchListener implements View.OnTouchListener {
    /**
     * Offset between the card's top and the finger's raw Y, so the card keeps its place under the
     * finger while dragging.
     */
    private float dY;
    /**
     * Both slide flags are cleared on every press, so one gesture can fire each callback at most
     * once.
     */
    private boolean isSlidDown;
    private boolean isSlidUp;
    private float originalY;
    public final SwipeCallController controller;
    public final View view;
    public final SlideCallback onSlideUp;
    public final SlideCallback onSlideDown;
    public final SlideCallback onSlideRelease;

    public SlideTouchListener(SwipeCallController swipeCallController, View view, SlideCallback onSlideUp, SlideCallback onSlideDown, SlideCallback onSlideRelease) {
        this.controller = swipeCallController;
        this.view = view;
        this.onSlideUp = onSlideUp;
        this.onSlideDown = onSlideDown;
        this.onSlideRelease = onSlideRelease;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case 0:
                // Cancelling animations and translations before reading getY keeps originalY free
                // of any idle-animation offset.
                this.controller.resetAnimations();
                this.isSlidUp = false;
                this.isSlidDown = false;
                this.view.clearAnimation();
                this.controller.getBinding().callIcon.clearAnimation();
                this.originalY = this.view.getY();
                this.dY = this.originalY - motionEvent.getRawY();
                return true;
            case 1:
            case 3:
                float rawY = motionEvent.getRawY() + this.dY;
                float height = (float) this.view.getHeight();
                float f = this.originalY;
                // Downward travel as a fraction of card height; the upward fraction is its
                // negation, computed inline below.
                float f2 = (rawY - f) / height;
                // The upward test runs first: with a 200 pixel card, lifting 130 pixels gives 0.65
                // and accepts, while 100 pixels gives 0.5 and falls through to snap-back. Preview
                // mode never accepts or rejects.
                if (!this.controller.isPreview() && (f - rawY) / height >= 0.6f && !this.isSlidUp) {
                    this.isSlidUp = true;
                    this.onSlideUp.invoke(Float.valueOf(this.originalY));
                    return true;
                } else if (!this.controller.isPreview() && f2 >= 0.6f && !this.isSlidDown) {
                    this.isSlidDown = true;
                    this.onSlideDown.invoke(Float.valueOf(this.originalY));
                    return true;
                } else {
                    this.onSlideRelease.invoke(Float.valueOf(this.originalY));
                    return true;
                }
            case 2:
                float rawY2 = motionEvent.getRawY() + this.dY;
                float height2 = (float) this.view.getHeight();
                float f3 = this.originalY;
                float f4 = f3 + height2;
                // Upward band: strictly above the start Y and at most one height above it; the
                // card shows accept colors and the icon stays unrotated.
                if (rawY2 < f3 && rawY2 >= f3 - height2 && !this.isSlidUp) {
                    this.view.setY(rawY2);
                    this.controller.getBinding().callIcon.setRotation(0.0f);
                    this.controller.getBinding().cardButton.setBackgroundTintList(ColorStateList.valueOf(this.controller.getActivity().getResources().getColor(R.color.call_accept, null)));
                    this.controller.getBinding().callIcon.setImageTintList(ColorStateList.valueOf(this.controller.getActivity().getResources().getColor(R.color.white, null)));
                    return true;
                } else if (rawY2 <= f3 || rawY2 > f4 || this.isSlidDown) {
                    return false;
                } else {
                    this.view.setY(rawY2);
                    this.controller.getBinding().cardButton.setBackgroundTintList(ColorStateList.valueOf(this.controller.getActivity().getResources().getColor(R.color.call_reject, null)));
                    this.controller.getBinding().callIcon.setImageTintList(ColorStateList.valueOf(this.controller.getActivity().getResources().getColor(R.color.white, null)));
                    // Icon rotation grows with downward travel, so 100 of 200 pixels gives 70
                    // degrees; the one-height band already keeps it at 140 or below.
                    float min = Math.min(140.0f, ((rawY2 - this.originalY) / height2) * 140.0f);
                    this.controller.getBinding().callIcon.setRotation(min);
                    return true;
                }
            default:
                return false;
        }
    }

}
