/*
 * Lets the touched view be dragged horizontally from its touch-down x, by up to one slide width
 * (the view width plus a sixth) either way. Dragging left tints the card for reject and rotates
 * the icon up to 140 degrees; dragging right tints it for accept. On release or cancel, a finger
 * travel of at least 75% of the slide width fires the left or right callback, otherwise the
 * release callback. Each callback is given the starting x.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class SwipeTouchListener implements View.OnTouchListener {
    /**
     * View x at touch down: the zero point of the drag and the x passed to every callback.
     */
    private float originalX;
    /**
     * Set when a slide fires and cleared at the next touch down, so further drags that way are
     * blocked until then.
     */
    private boolean isSlidLeft;
    private boolean isSlidRight;
    /**
     * Offset from the finger's raw x to the view's x, so rawX + dX keeps the grab point under the
     * finger.
     */
    private float dX;
    public final SwipeAnswerController owner;
    public final View view;
    public final SlideScaleCallback onLeftSlide;
    public final SlideScaleCallback onRightSlide;
    public final SlideScaleCallback onRelease;

    public SwipeTouchListener(
            SwipeAnswerController owner,
            View view,
            SlideScaleCallback onLeftSlide,
            SlideScaleCallback onRightSlide,
            SlideScaleCallback onRelease) {
        this.owner = owner;
        this.view = view;
        this.onLeftSlide = onLeftSlide;
        this.onRightSlide = onRightSlide;
        this.onRelease = onRelease;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View view = this.view;
        SwipeAnswerController owner = this.owner;
        // MotionEvent codes: 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL; any other value returns false.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float newX = event.getRawX() + this.dX;
                    // For a 120 px view the slide width is 120 + 20 = 140 px, so with originalX at
                    // 300 the view can range from 160 to 440.
                    float widthSlideIcon = (float) view.getWidth() + ((float) view.getWidth() / 6);
                    float f = this.originalX + widthSlideIcon;
                    float f2 = this.originalX;
                    if (newX >= f2 || newX < f2 - widthSlideIcon || this.isSlidLeft) {
                        // Right drag. A newX exactly equal to originalX matches neither branch and
                        // returns false.
                        if (newX > f2 && newX <= f && !this.isSlidRight) {
                            view.setX(newX);
                            owner.getBinding().slideButtonIcon.setRotation(0.0f);
                            View appCompatImageView = owner.getBinding().rightCard;
                            Resources resources = owner.getActivity().getResources();
                            int i = 0;
                            appCompatImageView.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.call_accept, null)));
                            owner.getBinding().slideButtonIcon.setImageTintList(ColorStateList.valueOf(owner.getActivity().getResources().getColor(R.color.white, null)));
                            return true;
                        }
                    } else {
                        view.setX(newX);
                        View appCompatImageView2 = owner.getBinding().rightCard;
                        Resources resources2 = owner.getActivity().getResources();
                        int i2 = 0;
                        appCompatImageView2.setBackgroundTintList(ColorStateList.valueOf(resources2.getColor(R.color.call_reject, null)));
                        owner.getBinding().slideButtonIcon.setImageTintList(ColorStateList.valueOf(owner.getActivity().getResources().getColor(R.color.white, null)));
                        // Rotation scales with distance: with a width of 140, moving 70 px left
                        // gives 70 / 140 × 140 = 70 degrees, capped at 140.
                        owner.getBinding().slideButtonIcon.setRotation(Math.min(140.0f, (this.originalX - newX) / widthSlideIcon * 140.0f));
                        return true;
                    }
                    return false;
                } else if (action != 3) {
                    return false;
                }
            }

            // Released or cancelled: fire a slide once past the threshold, otherwise snap back
            float newX2 = event.getRawX() + this.dX;
            float widthSlideIcon2 = (float) view.getWidth() + ((float) view.getWidth() / 6);
            // Uses the finger position rather than the view's, so travel beyond the drag limit
            // still counts. With a width of 140, 110 px gives about 0.79 and fires; 100 px gives
            // about 0.71 and snaps back.
            float swipePercentX = (newX2 - this.originalX) / widthSlideIcon2;
            float swipePercentXReverse = (this.originalX - newX2) / widthSlideIcon2;
            float SLIDE_THRESHOLD = 0.75f;

            // Left is tested first, and only one callback runs per release.
            if (swipePercentXReverse >= SLIDE_THRESHOLD && !this.isSlidLeft) {
                this.isSlidLeft = true;
                this.onLeftSlide.invoke(this.originalX);
            } else if (swipePercentX >= SLIDE_THRESHOLD && !this.isSlidRight) {
                this.isSlidRight = true;
                this.onRightSlide.invoke(this.originalX);
            } else {
                this.onRelease.invoke(this.originalX);
            }
            return true;
        }

        this.owner.resetSwipe();

        this.isSlidLeft = false;
        this.isSlidRight = false;
        this.originalX = view.getX();
        this.dX = this.originalX - event.getRawX();
        // Returning true on DOWN keeps the following MOVE, UP and CANCEL events coming to this
        // listener.
        return true;
    }
}
