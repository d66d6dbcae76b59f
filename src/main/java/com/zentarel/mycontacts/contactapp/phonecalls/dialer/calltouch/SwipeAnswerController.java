/*
 * Drives an incoming-call slide control. The constructor shows the container, starts a hint that
 * nudges the left card and slide button apart, and attaches a touch listener that lets the right
 * card be dragged. acceptSlide and rejectSlide snap the card back, log the action and invoke the
 * matching callback. resetSwipe stops and hides the hint at each touch down, and animateBack
 * restores the views.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SlideButtonBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public final class SwipeAnswerController {

    private static final float SLIDE_THRESHOLD = 0.75f;
    private final boolean isPreview;
    private final Activity activity;
    private final SlideButtonBinding binding;
    private final Function0 onCallAccept;
    private final Function0 onCallReject;
    /**
     * Hint animation: started by the constructor, cancelled by resetSwipe and returned by
     * getSwipeAnimator.
     */
    private final AnimatorSet swipeAnimator;
    private final LinearInterpolator linearInterpolator;

    public SwipeAnswerController(boolean isPreview, BaseActivity activity, SlideButtonBinding binding, Function0 onCallAccept, Function0 onCallReject) {
        this.isPreview = isPreview;
        this.activity = activity;
        this.binding = binding;
        this.onCallAccept = onCallAccept;
        this.onCallReject = onCallReject;
        this.swipeAnimator = new AnimatorSet();
        this.linearInterpolator = new LinearInterpolator();
        // 0 is View.VISIBLE.
        binding.slideContainer.setVisibility(0);
        // Shifts the left card 20 px left over 500 ms; REVERSE repeat mode (2) with one repeat
        // brings it back, so a run lasts 1000 ms and ends at rest.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding.leftCard, "translationX", new float[]{0.0f, -20.0f});
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(1);
        ofFloat.setDuration(500);
        ofFloat.setInterpolator(this.linearInterpolator);
        // The slide button mirrors it 20 px to the right, so the two parts spread apart and close
        // together.
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(binding.slideButton, "translationX", new float[]{0.0f, 20.0f});
        ofFloat2.setRepeatMode(2);
        ofFloat2.setRepeatCount(1);
        ofFloat2.setDuration(500);
        ofFloat2.setInterpolator(this.linearInterpolator);
        this.swipeAnimator.playTogether(ofFloat, ofFloat2);
        // Mode 2 makes the listener treat this as the answer hint and schedule its replay when a
        // run ends.
        this.swipeAnimator.addListener(new SwipeAnimationListener(this, 2));
        this.swipeAnimator.start();
        View view = binding.rightCard;
        // Modes 0 (accept), 1 (reject) and 2 (release): the left slide, coloured for reject, rejects;
        // the right slide, coloured for accept, accepts.
        SlideScaleCallback function1 = new SlideScaleCallback(this, 0);
        SlideScaleCallback function12 = new SlideScaleCallback(this, 1);
        SlideScaleCallback function13 = new SlideScaleCallback(this, 2);
        view.setOnTouchListener(new SwipeTouchListener(this, view, function12, function1, function13));
    }

    /**
     * f is the card's x at touch down. The card starts sliding back there, the "received" action
     * is logged, and onCallAccept runs without waiting for the 100 ms animation.
     */
    public static void acceptSlide(SwipeAnswerController swipeAnswerController, float f) {
        swipeAnswerController.animateBack(f);
        BlockedContactsUtil.logClickAction(swipeAnswerController.activity, "received");
        swipeAnswerController.onCallAccept.invoke();
    }

    /**
     * Same steps as acceptSlide, but logs "cutcall" and invokes onCallReject.
     */
    public static void rejectSlide(SwipeAnswerController swipeAnswerController, float f) {
        swipeAnswerController.animateBack(f);
        BlockedContactsUtil.logClickAction(swipeAnswerController.activity, "cutcall");
        swipeAnswerController.onCallReject.invoke();
    }

    /**
     * Restores the resting look. Over 100 ms the card moves to newX, all three views fade to full
     * alpha and the icon turns upright. The tints switch at once back to a white card and an
     * accept-coloured icon, undoing the drag's colouring.
     */
    public final void animateBack(float newX) {
        this.binding.rightCard.animate().x(newX).alpha(1.0f).setDuration(100).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.leftCard.animate().alpha(1.0f).setDuration(100).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.slideButton.animate().alpha(1.0f).setDuration(100).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.slideButtonIcon.animate().rotation(0.0f).setDuration(100).setInterpolator(new DecelerateInterpolator()).start();
        this.binding.rightCard.setBackgroundTintList(ColorStateList.valueOf(this.activity.getResources().getColor(R.color.white, null)));
        this.binding.slideButtonIcon.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(R.color.call_accept, null)));
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final SlideButtonBinding getBinding() {
        return this.binding;
    }

    public final AnimatorSet getSwipeAnimator() {
        return this.swipeAnimator;
    }

    public final void resetSwipe() {
        // cancel() also delivers onAnimationEnd to the mode-2 listener, which posts the hint again
        // after its delay.
        this.swipeAnimator.cancel();
        this.binding.leftCard.clearAnimation();
        this.binding.slideButton.clearAnimation();
        // Zeroed so the drag starts from the rest layout; the fade then hides both parts until
        // animateBack sets their alpha back to 1.
        this.binding.leftCard.setTranslationX(0.0f);
        this.binding.slideButton.setTranslationX(0.0f);
        this.binding.leftCard.animate().alpha(0.0f).setDuration(100).start();
        this.binding.slideButton.animate().alpha(0.0f).setDuration(100).start();
    }
}
