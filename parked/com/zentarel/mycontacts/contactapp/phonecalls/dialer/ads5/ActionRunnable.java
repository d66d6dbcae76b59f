/*
 * Runnable that holds one AdCoordinator and an int kind, and on run passes the coordinator to one
 * AdCoordinator.Hooks method chosen by kind: 0 load completed, 1 play completed, 2 play started, 3
 * dismissed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final AdCoordinator target;

    public ActionRunnable(AdCoordinator target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdCoordinator.Hooks.onLoadCompleted(this.target);
                break;
            case 1:
                AdCoordinator.Hooks.onPlayCompleted(this.target);
                break;
            case 2:
                AdCoordinator.Hooks.onPlayStarted(this.target);
                break;
            case 3:
                AdCoordinator.Hooks.onDismissed(this.target);
                break;
            // Any other kind, including negative values, falls through to onRequestStarted; for
            // example, kind 4 starts a request.
            default:
                AdCoordinator.Hooks.onRequestStarted(this.target);
                break;
        }
    }
}
