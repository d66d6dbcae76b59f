/*
 * Drives the incoming-call swipe card. It runs an idle loop that lifts the card and answer text
 * while fading the hint, then bounces them back, and it wires the touch handling that turns a drag
 * into accept, reject or snap-back. The constructor resets view state, builds the animators,
 * starts the loop through showIncomingCall and attaches a SlideTouchListener with three
 * SlideCallbacks. A press calls resetAnimations to stop the loop. A release ends in
 * animateSnapBack, which restarts the loop, and accept or reject then invoke the caller's
 * Function0 callbacks.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.IncomingCallBinding;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SwipeCallController {
    private static final float SLIDE_THRESHOLD = 0.6f;
    /**
     * When true, the card can still be dragged but a release never accepts or rejects.
     */
    private final boolean isPreview;
    private final Activity activity;
    private final IncomingCallBinding binding;
    /**
     * Written only by captureOriginalY; the slide listener keeps its own start Y.
     */
    private float originalY;
    private AnimatorSet shakeAnimation;
    private AnimatorSet mainAnimation;
    private Function0 onCallAccept;
    private final Function0 onCallReject;
    /**
     * Holds both halves of mainAnimation so each can be cancelled on its own.
     */
    private final List<AnimatorSet> animationList;
    private final LinearInterpolator linearInterpolator;
    /**
     * True while the idle loop should run; showIncomingCall and setAnimRunning set it, and
     * resetAnimations clears it.
     */
    private boolean isAnimRunning;

    public SwipeCallController(boolean isPreview,
                               BaseActivity activity,
                               IncomingCallBinding binding,
                               Function0 onCallAccept,
                               Function0 onCallReject) {
        this.isPreview = isPreview;
        this.activity = activity;
        this.binding = binding;
        this.onCallAccept = onCallAccept;
        this.onCallReject = onCallReject;
        this.shakeAnimation = new AnimatorSet();
        this.mainAnimation = new AnimatorSet();
        this.animationList = new ArrayList();
        this.linearInterpolator = new LinearInterpolator();
        this.isAnimRunning = false;
        // Puts the views in a rest state before any animation is built: full alpha, no
        // translation, no icon rotation, and the texts and swipe layout visible.
        this.mainAnimation.cancel();
        this.shakeAnimation.cancel();
        binding.answerText.setVisibility(View.VISIBLE);
        binding.hintText.setVisibility(View.VISIBLE);
        Iterator<AnimatorSet> iterator = this.animationList.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        this.binding.cardButton.clearAnimation();
        this.binding.callIcon.clearAnimation();
        this.binding.cardButton.setAlpha(1.0f);
        this.binding.cardButton.setTranslationY(0.0f);
        this.binding.answerText.setTranslationY(0.0f);
        this.binding.hintText.setTranslationY(0.0f);
        this.binding.callIcon.setRotation(0.0f);
        this.binding.swipeLayout.setVisibility(View.VISIBLE);
        View layoutTarget = this.binding.cardButton;
        // Gives the card button and a TaskRunner task bound to this controller to a global-layout
        // listener.
        TaskRunner layoutTask = new TaskRunner(this, 11);
        layoutTarget.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(layoutTarget, layoutTask));
        this.binding.cardButton.setAlpha(1.0f);

        // First half: hints move up and fade out
        AnimatorSet hideSet = new AnimatorSet();
        TextView answerText = this.binding.answerText;
        Property<View, Float> translationY = View.TRANSLATION_Y;
        // First half: after a 1 s delay, the answer text and card rise 100 pixels while the hint
        // fades from 1 to 0, slowing toward the end.
        ObjectAnimator answerUp = ObjectAnimator.ofFloat(answerText, translationY, new float[]{0.0f, -100.0f});
        ObjectAnimator cardUp = ObjectAnimator.ofFloat(this.binding.cardButton, translationY, new float[]{0.0f, -100.0f});
        TextView hintText = this.binding.hintText;
        Property<View, Float> alpha = View.ALPHA;
        hideSet.playTogether(answerUp, cardUp, ObjectAnimator.ofFloat(hintText, alpha, new float[]{1.0f, 0.0f}));
        hideSet.setStartDelay(1000L);
        hideSet.setInterpolator(new DecelerateInterpolator());
        // The icon's rotation and horizontal position wobble together between -10 and 10 through
        // createShakeAnimator.
        this.shakeAnimation.playTogether(createShakeAnimator(this.binding.callIcon, "rotation"),
                createShakeAnimator(this.binding.callIcon, "translationX"));
        hideSet.addListener(new SwipeAnimationListener(this, 0));

        // Second half: hints bounce back into place
        AnimatorSet showSet = new AnimatorSet();
        // Second half reverses the first after another 1 s delay, with an overshoot so the card
        // bounces past rest before settling.
        showSet.playTogether(ObjectAnimator.ofFloat(this.binding.answerText, translationY, new float[]{-100.0f, 0.0f}),
                ObjectAnimator.ofFloat(this.binding.cardButton, translationY, new float[]{-100.0f, 0.0f}),
                ObjectAnimator.ofFloat(this.binding.hintText, alpha, new float[]{0.0f, 1.0f}));
        showSet.setStartDelay(1000L);
        showSet.setInterpolator(new OvershootInterpolator());
        // setDuration returns the set, so each half runs 1 s; with both 1 s delays, one pass of
        // the loop takes about 4 s.
        this.mainAnimation.playSequentially(hideSet.setDuration(1000L), showSet.setDuration(1000L));
        this.animationList.add(hideSet);
        this.animationList.add(showSet);
        this.mainAnimation.addListener(new SwipeAnimationListener(this, 1));
        // Started last, so every animator and listener is attached before the loop begins.
        showIncomingCall();

        View cardButton = this.binding.cardButton;
        SlideCallback acceptCallback = new SlideCallback(this, 0);
        SlideCallback rejectCallback = new SlideCallback(this, 1);
        SlideCallback snapBackCallback = new SlideCallback(this, 2);
        // The card is both the dragged view and the touch target: up maps to accept (id 0), down
        // to reject (id 1), and everything else to snap-back (id 2).
        cardButton.setOnTouchListener(new SlideTouchListener(this, cardButton, acceptCallback, rejectCallback, snapBackCallback));
    }

    /**
     * These static accessors expose private state to callers outside the instance.
     */
    public static final AnimatorSet getShakeAnimation(SwipeCallController swipeCallController) {
        return swipeCallController.shakeAnimation;
    }

    public static final AnimatorSet getMainAnimation(SwipeCallController swipeCallController) {
        return swipeCallController.mainAnimation;
    }

    public static final boolean isAnimRunning(SwipeCallController swipeCallController) {
        return swipeCallController.isAnimRunning;
    }

    /**
     * Restores idle colors (white card, accept-colored icon), shows the hints and starts the loop
     * again from its beginning.
     */
    public final void showIncomingCall() {
        this.binding.cardButton.setBackgroundTintList(ColorStateList.valueOf(this.activity.getResources().getColor((int) R.color.white, null)));
        this.binding.callIcon.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor((int) R.color.call_accept, null)));
        this.binding.answerText.setVisibility(View.VISIBLE);
        this.binding.hintText.setVisibility(View.VISIBLE);
        this.isAnimRunning = true;
        this.mainAnimation.start();
    }

    /**
     * Runs on press: stops the loop, the shake and both halves, hides the hints, and zeroes
     * translation and rotation so the drag starts from the card's rest position.
     */
    public final void resetAnimations() {
        this.isAnimRunning = false;
        this.mainAnimation.cancel();
        this.shakeAnimation.cancel();
        this.binding.answerText.setVisibility(View.INVISIBLE);
        this.binding.hintText.setVisibility(View.INVISIBLE);
        Iterator<AnimatorSet> it = this.animationList.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        this.binding.cardButton.clearAnimation();
        this.binding.callIcon.clearAnimation();
        this.binding.cardButton.setTranslationY(0.0f);
        this.binding.answerText.setTranslationY(0.0f);
        this.binding.hintText.setTranslationY(0.0f);
        this.binding.callIcon.setRotation(0.0f);
    }


    public final ObjectAnimator createShakeAnimator(View view, String str) {
        // Each pass swings from -10 to 10 in 50 ms; 10 reversed repeats make 11 passes, 550 ms in
        // total, at a constant rate.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, str, -10.0f, 10.0f);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        ofFloat.setRepeatCount(10);
        ofFloat.setDuration(50);
        ofFloat.setInterpolator(this.linearInterpolator);
        return ofFloat;
    }

    /**
     * Moves the card back to Y f at full alpha and turns the icon back to 0 degrees, both over 100
     * ms, then restarts the idle loop.
     */
    public final void animateSnapBack(float f) {
        this.binding.cardButton.animate().y(f).alpha(1.0f).setDuration(100).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        this.binding.callIcon.animate().rotation(0.0f).setDuration(100).setInterpolator(new DecelerateInterpolator()).start();
        showIncomingCall();
    }

    public final boolean isPreview() {
        return this.isPreview;
    }

    /**
     * Snaps the card back before logging "received" and invoking the accept callback, so the card
     * returns to rest even after an accept.
     */
    public static final void onAcceptSwipe(SwipeCallController swipeCallController, float f) {
        swipeCallController.animateSnapBack(f);
        BlockedContactsUtil.logClickAction(swipeCallController.activity, "received");
        swipeCallController.onCallAccept.invoke();
    }


    /**
     * Same order as onAcceptSwipe, but logs "cutcall" and invokes the reject callback.
     */
    public static final void onRejectSwipe(SwipeCallController swipeCallController, float f) {
        swipeCallController.animateSnapBack(f);
        BlockedContactsUtil.logClickAction(swipeCallController.activity, "cutcall");
        swipeCallController.onCallReject.invoke();
    }

    public static final void setAnimRunning(SwipeCallController swipeCallController) {
        swipeCallController.isAnimRunning = true;
    }

    /**
     * Records the card's current absolute Y in originalY.
     */
    public static final void captureOriginalY(SwipeCallController swipeCallController) {
        swipeCallController.originalY = swipeCallController.binding.cardButton.getY();
    }

    public final IncomingCallBinding getBinding() {
        return this.binding;
    }

    public final Activity getActivity() {
        return this.activity;
    }

}
