/*
 * Reacts only to an animation's end, choosing what to do by mode. Modes 0 and 1 start the next
 * animation of a SwipeCallController so its animations keep chaining, and any other mode schedules
 * a replay of a SwipeAnswerController's hint. The owner is cast to whichever controller the mode
 * expects, so a mismatched pair throws ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.TaskRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;

public final class SwipeAnimationListener implements Animator.AnimatorListener {
    public final int mode;
    public final Object owner;

    public SwipeAnimationListener(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animator.cancel() also sends onAnimationEnd after onAnimationCancel, so cancelled
        // animations reach this switch too.
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 need a SwipeCallController. The next animation starts only
                // while its running flag is set and the binding is present, which ends the chain
                // otherwise. Mode 0 also stops once the activity is finishing.
                SwipeCallController controller = (SwipeCallController) this.owner;
                if (!UiUtilsKt.isActivityInvalid(controller.getActivity()) && SwipeCallController.isAnimRunning(controller)
                        && controller.getBinding() != null) {
                    SwipeCallController.getShakeAnimation(controller).start();
                }
                return;
            case 1:
                SwipeCallController controller2 = (SwipeCallController) this.owner;
                if (SwipeCallController.isAnimRunning(controller2) && controller2.getBinding() != null) {
                    SwipeCallController.setAnimRunning(controller2);
                    SwipeCallController.getMainAnimation(controller2).start();
                }
                return;
            default:
                SwipeAnswerController swipeAnswerController = (SwipeAnswerController) this.owner;
                try {
                    // Replay the swipe hint after a short pause
                    if (swipeAnswerController.getBinding() != null) {
                        // Posted to the main looper with a 2000 ms delay, so it runs on the UI
                        // thread whichever thread delivered this callback.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(swipeAnswerController, 17), 2000);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure while scheduling is printed and dropped, so it never leaves the
                    // animator callback.
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
