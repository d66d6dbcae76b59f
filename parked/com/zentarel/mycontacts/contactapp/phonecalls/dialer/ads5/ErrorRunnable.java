/*
 * Runnable that holds an AdCoordinator, an AdError and a kind, and on run sends the error down one
 * of two coordinator paths.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final AdCoordinator target;
    public final AdError error;

    public ErrorRunnable(AdCoordinator target, AdError error, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls AdCoordinator.notifyError, and any other kind calls the Hooks listener
        // path; both get the same stored error.
        if (this.kind == 0) {
            AdCoordinator.notifyError(this.target, this.error);
                } else {
            AdError adError = this.error;
            AdCoordinator.Hooks.notifyErrorToListener(this.target, adError);
        }
    }
}
