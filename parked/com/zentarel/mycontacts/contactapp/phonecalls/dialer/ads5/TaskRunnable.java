/*
 * Runnable that holds a FullscreenAdView and a kind, and on run calls one FullscreenAdView.Hooks
 * step: 0 start load, 1 start play, 2 finish play, 3 dismiss, 4 cleanup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final FullscreenAdView target;

    public TaskRunnable(FullscreenAdView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FullscreenAdView.Hooks.startLoad(this.target);
                break;
            case 1:
                FullscreenAdView.Hooks.startPlay(this.target);
                break;
            case 2:
                FullscreenAdView.Hooks.finishPlay(this.target);
                break;
            case 3:
                FullscreenAdView.Hooks.dismiss(this.target);
                break;
            case 4:
                FullscreenAdView.Hooks.cleanup(this.target);
                break;
            // Any other kind, such as 5 or a negative value, falls through to close.
            default:
                FullscreenAdView.Hooks.close(this.target);
                break;
        }
    }
}
