/*
 * Runs one of two deferred tasks on an ActivityDelegate, chosen by mode. Mode 0 flushes pending
 * panel-menu invalidations, and any other mode shows the action-mode popup and fades its view in.
 * Mode 0 reads the delegate's feature bits and then resets them along with the posted flag, so
 * each run handles the bits gathered since the previous one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.PropertyAnimator;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final ActivityDelegate popup;

    public PopupRunnable(ActivityDelegate titlePopup, int i) {
        this.mode = i;
        this.popup = titlePopup;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityDelegate delegate = this.popup;
                // Bit 1 maps to panel 0 and bit 0x1000 to panel 108; for example, features 0x1001
                // invalidates both, in that order.
                if ((delegate.invalidatePanelFeatures & 1) != 0) {
                    delegate.invalidatePanelMenu(0);
                }
                if ((delegate.invalidatePanelFeatures & 0x1000) != 0) {
                    delegate.invalidatePanelMenu(108);
                }
                // Both are reset only after the calls above, so bits set during those calls are
                // also cleared; a later invalidation can then post a fresh run.
                delegate.invalidatePanelPosted = false;
                delegate.invalidatePanelFeatures = 0;
                return;
            default:
                ActivityDelegate owner = this.popup;
                owner.actionModePopup.showAtLocation(owner.actionModeView, 55, 0, 0);
                // An earlier fade is cancelled first so it does not keep driving the view's alpha
                // against the new one.
                PropertyAnimator fadeAnimator = owner.fadeAnimator;
                if (fadeAnimator != null) {
                    fadeAnimator.cancel();
                }
                if (owner.shouldAnimateActionModeView()) {
                    owner.actionModeView.setAlpha(0.0f);
                    PropertyAnimator animator = AnimationFlags.animate(owner.actionModeView);
                    animator.alpha(1.0f);
                    owner.fadeAnimator = animator;
                    // The listener receives this runnable, so it can reach the same delegate when
                    // the fade ends.
                    animator.setListener(new FadeEndListener(this, 0));
                    return;
                }
                owner.actionModeView.setAlpha(1.0f);
                owner.actionModeView.setVisibility(0);
                return;
        }
    }
}
