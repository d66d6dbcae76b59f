/*
 * Holds a released flag that checkNotReleased turns into an IllegalStateException. Calling
 * setReleased(false) clears the flag again.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.release;

public final class ReleaseGuardImpl extends ReleaseGuard {
    /**
     * Volatile, so checks on other threads see a release.
     */
    private volatile boolean isReleased;

    @Override
    public final void setReleased(boolean isReleased) {
        this.isReleased = isReleased;
    }

    @Override
    public final void checkNotReleased() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
