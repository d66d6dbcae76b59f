/*
 * Drives the tap-style incoming-call actions. It orders the accept and reject buttons and runs
 * endless ripple pulses on a circle behind each one. Each button is handed to a ScaleTouchListener
 * with an AnimatedCallActionRunnable. The constructor calls startAnimations, which both starts the
 * two AnimatorSets and installs the touch listeners, so no extra call is needed after
 * construction. expandSelectedArea stops both pulses and grows the touched side's background, and
 * resetButtonScale shrinks the backgrounds again. acceptCall and rejectCall pass a label and then
 * invoke the callbacks given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallActionsBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public final class IncomingCallAnimator {
    private final CallActionsBinding binding;
    private final boolean isPreview;
    private final Activity activity;
    private final boolean isSwap;
    private final Function0 onCallAccept;
    private final Function0 onCallReject;
    /**
     * Pulse sets for the accept and reject circles; expandSelectedArea cancels both.
     */
    private final AnimatorSet defAnimator;
    private final AnimatorSet defAnimator2;
    /**
     * Target scale for a selected area background in expandSelectedArea; 6 makes it six times its
     * normal size.
     */
    private float scaleRatio;
    private float scaleRatioMain;

    public IncomingCallAnimator(boolean isPreview, boolean isSwap, BaseActivity activity, CallActionsBinding binding, Function0 onCallAccept, Function0 onCallReject) {
        this.isPreview = isPreview;
        this.isSwap = isSwap;
        this.activity = activity;
        this.binding = binding;
        this.onCallAccept = onCallAccept;
        this.onCallReject = onCallReject;
        this.defAnimator = new AnimatorSet();
        this.defAnimator2 = new AnimatorSet();
        this.scaleRatio = 6.0F;
        this.scaleRatioMain = 280.0F;
        ConstraintLayout actionsContainer = binding.actionsContainer;
        actionsContainer.setVisibility(View.VISIBLE);
        Flow flow = binding.flow;
        if (isSwap) {
            // Flow positions referenced views in array order, so a swap shows reject before
            // accept; the container is relaid out as well.
            flow.setReferencedIds(new int[]{R.id.btnCallReject, R.id.btnCallAccept});
            flow.requestLayout();
            actionsContainer.requestLayout();
        } else {
            flow.setReferencedIds(new int[]{R.id.btnCallAccept, R.id.btnCallReject});
            flow.requestLayout();
            actionsContainer.requestLayout();
        }

        this.startAnimations();
    }

    // Stops the pulsing circles and enlarges the background of the touched action.
    public static final void expandSelectedArea(IncomingCallAnimator animator, boolean accept) {
        // Cancelling the sets leaves the circles at whatever scale and alpha the pulse had
        // reached, which is why they are then animated back to scale 1 and full opacity over 100
        // ms.
        animator.defAnimator.cancel();
        animator.defAnimator2.cancel();
        animator.binding.acceptCircle.clearAnimation();
        animator.binding.rejectCircle.clearAnimation();
        animator.binding.acceptCircle.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(100L).start();
        animator.binding.rejectCircle.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(100L).start();
        if (accept) {
            // Only the touched side grows, to scaleRatio times its size (6x in 100 ms); the other
            // background keeps its current scale.
            animator.binding.acceptAreaBg.animate().scaleX(animator.scaleRatio).scaleY(animator.scaleRatio).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
        } else {
            animator.binding.rejectAreaBg.animate().scaleX(animator.scaleRatio).scaleY(animator.scaleRatio).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
        }

    }

    public static void rejectCall(IncomingCallAnimator animator) {
        BlockedContactsUtil.logClickAction(animator.activity, "cutcall");
        animator.onCallReject.invoke();
    }

    public static void acceptCall(IncomingCallAnimator animator) {
        BlockedContactsUtil.logClickAction(animator.activity, "received");
        animator.onCallAccept.invoke();
    }

    /**
     * Animates the named float property (such as scaleX or alpha) linearly from 1 to target over 2
     * s. RESTART jumps back to 1 each cycle, so with target 0 for alpha the circle fades out and
     * then reappears at once. INFINITE keeps it running until it is cancelled.
     */
    public static ObjectAnimator createPulseAnimator(View view, String property, float target) {

        ObjectAnimator pulse = ObjectAnimator.ofFloat(view, property, new float[]{1.0F, target});
        pulse.setRepeatMode(ObjectAnimator.RESTART);
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.setDuration(2000L);
        pulse.setInterpolator(new LinearInterpolator());
        return pulse;
    }

    public final CallActionsBinding getBinding() {
        return this.binding;
    }

    public final void startAnimations() {
        // Scale to 2x and alpha to 0 run together on the same circle, so in each 2 s cycle the
        // circle doubles in size while fading out.
        this.defAnimator.play(createPulseAnimator(this.binding.acceptCircle, "scaleX", 2.0F)).with(createPulseAnimator(this.binding.acceptCircle, "scaleY", 2.0F)).with(createPulseAnimator(this.binding.acceptCircle, "alpha", 0.0F));
        this.defAnimator.start();
        this.defAnimator2.play(createPulseAnimator(this.binding.rejectCircle, "scaleX", 2.0F)).with(createPulseAnimator(this.binding.rejectCircle, "scaleY", 2.0F)).with(createPulseAnimator(this.binding.rejectCircle, "alpha", 0.0F));
        this.defAnimator2.start();
        View acceptButton = this.binding.acceptButton;
        final IncomingCallAnimator animator = this;
        // Action 0 accepts and 1 rejects; true is passed with the accept button and false with the
        // reject button.
        View.OnTouchListener callAction = new ScaleTouchListener(animator, true, new AnimatedCallActionRunnable(animator, 0));
        acceptButton.setOnTouchListener(callAction);
        animator.binding.rejectButton.setOnTouchListener(new ScaleTouchListener(animator, false, new AnimatedCallActionRunnable(animator, 1)));

    }

    public final float getScaleRatio() {
        return this.scaleRatio;
    }

    public final float getScaleRatioMain() {
        return this.scaleRatioMain;
    }

    /**
     * Returns both the selected and the area background of one side to scale 1 in 100 ms; it does
     * not restart the pulses that expandSelectedArea cancelled.
     */
    public final void resetButtonScale(boolean accept) {
        if (accept) {
            this.binding.selectedAcceptBg.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
            this.binding.acceptAreaBg.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
        } else {
            this.binding.rejectSelected.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
            this.binding.rejectAreaBg.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new LinearInterpolator()).start();
        }

    }
}
