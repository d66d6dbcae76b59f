/*
 * Wraps one call decision as a Runnable bound to an IncomingCallAnimator, so a touch listener can
 * trigger accept or reject without knowing which one it holds.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

public final class AnimatedCallActionRunnable implements Runnable {
    public final int action;
    public final IncomingCallAnimator animator;

    public AnimatedCallActionRunnable(IncomingCallAnimator animator, int action) {
        this.action = action;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Only 0 accepts; 1 and every other value reject.
        switch(this.action) {
            case 0:
                IncomingCallAnimator.acceptCall(this.animator);
                break;
            default:
                IncomingCallAnimator.rejectCall(this.animator);
        }

    }
}
