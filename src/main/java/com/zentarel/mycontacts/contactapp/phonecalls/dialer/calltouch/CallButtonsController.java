/*
 * Sets up the accept and reject buttons of the incoming-call screen by showing them, ordering
 * them, making them draggable and starting pulsing animations on them. Each button gets a
 * SlideTouchListener2 with a CallActionRunnable. Once the button is slid up far enough, that
 * runnable calls acceptCall or rejectCall. Those static methods pass a label to
 * BlockedContactsUtil and then invoke the callback the caller supplied. The touch listeners read
 * isPreview to decide whether a slide may fire at all.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.helper.widget.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallAcceptBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public final class CallButtonsController {
    private final CallAcceptBinding binding;
    /**
     * When true, SlideTouchListener2 only snaps the button back and never runs the action.
     */
    private final boolean isPreview;
    private final Activity activity;
    private final boolean isSwap;
    private final Function0 onCallAccept;
    private final Function0 onCallReject;

    public CallButtonsController(boolean isPreview, boolean isSwap,
                                 BaseActivity activity,
                                 CallAcceptBinding binding
            , Function0 onCallAccept, Function0 onCallReject) {
        this.isPreview = isPreview;
        this.isSwap = isSwap;
        this.activity = activity;
        this.binding = binding;
        this.onCallAccept = onCallAccept;
        this.onCallReject = onCallReject;
        binding.callActionsLayout.setVisibility(View.VISIBLE);
        View colReject = binding.colReject;
        colReject.setVisibility(View.VISIBLE);
        View lavCallReject = binding.lavCallReject;
        lavCallReject.setVisibility(View.VISIBLE);
        View flCallAccept = binding.flCallAccept;
        // Both buttons start fully opaque, matching the 1.0 starting alpha of the pulses started
        // below.
        flCallAccept.setAlpha(1.0F);
        View flCallReject = binding.flCallReject;
        flCallReject.setAlpha(1.0F);
        Flow flow = binding.flow;
        // The Flow lays out its referenced views in array order, so a swap puts reject first and
        // accept second.
        if (isSwap) {
            flow.setReferencedIds(new int[]{R.id.colReject, R.id.colAccept});
            flow.requestLayout();
        } else {
            flow.setReferencedIds(new int[]{R.id.colAccept, R.id.colReject});
            flow.requestLayout();
        }

        // The listener moves flCallAccept itself and checks this controller's preview flag before
        // running the action.
        View.OnTouchListener acceptTouchListener = new SlideTouchListener2(flCallAccept, this,
                new CallActionRunnable(this, 0));

        flCallAccept.setOnTouchListener(acceptTouchListener);
        View.OnTouchListener rejectTouchListener = new SlideTouchListener2(flCallReject, this,
                new CallActionRunnable(this, 1));
        flCallReject.setOnTouchListener(rejectTouchListener);
        startAlphaScalePulse(flCallAccept, 0.8F);
        startAlphaScalePulse(flCallReject, 0.8F);
        startAlphaPulse(colReject, 0.5F);
        startAlphaPulse(lavCallReject, 0.5F);
    }

    public final boolean isPreview() {
        return this.isPreview;
    }

    public static void startScalePulse(View view) {
        view.startAnimation(scalePulse());
    }

    private static Animation scalePulse() {
        // Scales from 100% to 105% with both pivots at 0.5 relative to the view itself, so the
        // view grows around its centre.
        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(500L);
        // -1 repeats forever, and REVERSE makes the 500 ms legs alternate, so one grow-and-shrink
        // cycle takes 1 s.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    public static void startAlphaPulse(View view, float toAlpha) {
        view.startAnimation(alphaPulse(toAlpha));
    }

    private static Animation alphaPulse(float toAlpha) {
        // Fades linearly and endlessly from opaque to toAlpha over 800 ms and back; with 0.5 the
        // view dips to half opacity once every 1.6 s cycle.
        Animation animation = new AlphaAnimation(1.0F, toAlpha);
        animation.setDuration(800L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    private static void startAlphaScalePulse(View view, float toAlpha) {
        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(alphaPulse(toAlpha));
        set.addAnimation(scalePulse());
        view.startAnimation(set);
    }

    public static void rejectCall(CallButtonsController controller) {
        // Passes the "cutcall" label and the activity to BlockedContactsUtil before handing
        // control to the caller's reject callback.
        BlockedContactsUtil.logClickAction(controller.activity, "cutcall");
        controller.onCallReject.invoke();
    }

    public static void acceptCall(CallButtonsController controller) {
        BlockedContactsUtil.logClickAction(controller.activity, "received");
        controller.onCallAccept.invoke();
    }
}
