/*
 * Reacts to the end of a slide view animation, with the mode given at construction choosing the
 * behaviour. In mode 0 the end marks the view completed. If a complete listener is set, the end
 * also logs a "received" action and fires the accept-call callback of the SlideCallController
 * behind it. In any other mode the end re-enables the view and stops the slider icon animation.
 * Start, cancel and repeat do little beyond null checks.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

import android.animation.Animator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SlideCallController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.AnimatedIconDrawable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility.slidetoact.SlideToActView;

import unnamed.SlideCompleteForwarder;

public final class SlideAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 selects the completion path. Every other value selects the re-enable path.
     */
    public final int mode;
    public final SlideToActView slideView;

    public SlideAnimatorListener(SlideToActView slideToActView,int mode) {
        this.mode = mode;
        this.slideView = slideToActView;
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        switch (mode) {
        case 0:
                Intrinsics.checkNotNullParameter(p0,"p0");
                // The getter's result is discarded, so starting has no effect beyond the null
                // check.
                this.slideView.getOnSlideToActAnimationEventListener();
            break;
            default:
                Intrinsics.checkNotNullParameter(p0,"p0");
                this.slideView.getOnSlideToActAnimationEventListener();
                break;    
        }
    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(p0,"p0");
                // The view is marked completed before any listener is notified.
                SlideToActView.markCompleted(this.slideView);
                this.slideView.getOnSlideToActAnimationEventListener();
                OnSlideCompleteListener onSlideCompleteListener = this.slideView.getOnSlideCompleteListener();
                if (onSlideCompleteListener!=null) {
                    // Assumes the listener is a SlideCompleteForwarder whose controller is a
                    // SlideCallController. Any other implementation throws ClassCastException
                    // here.
                    SlideCallController sss = (SlideCallController) ((SlideCompleteForwarder) onSlideCompleteListener).controller;
                    BlockedContactsUtil.logClickAction(sss.getActivity(),"received");
                    // The accept callback runs only after the action has been logged for the
                    // controller's activity.
                    sss.getOnCallAccept().invoke();
                }
              
                break;
            default:
              Intrinsics.checkNotNullParameter(p0,"p0");
                this.slideView.setEnabled(true);
                Drawable icon = SlideToActView.getSliderIcon(this.slideView);
                Intrinsics.checkNotNullParameter(icon,"icon");
                // Stops an icon that IconAnimationUpdateListener may have started. Other drawable
                // types are left as they are.
                if (icon instanceof AnimatedVectorDrawable) {
                    AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) icon;
                    animatedVectorDrawable.stop();
                } else if (icon instanceof AnimatedIconDrawable) {
                    AnimatedIconDrawable animatedIconDrawable = (AnimatedIconDrawable) icon;
                    animatedIconDrawable.stop();
                }
                this.slideView.getOnSlideToActAnimationEventListener();
                // Both getter results are discarded, so no event or reset listener is actually
                // notified.
                this.slideView.getOnSlideResetListener();
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(p0,"p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(p0,"p0");
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(p0,"p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(p0,"p0");
                // A repeating animator in a non-zero mode throws on its first repeat.
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
    }
}
