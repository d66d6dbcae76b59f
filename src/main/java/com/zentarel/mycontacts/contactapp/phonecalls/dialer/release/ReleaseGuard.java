/*
 * Contract for marking something released and failing when it is used afterward.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.release;

public abstract class ReleaseGuard {
    private static final boolean DEBUG = false;

    public abstract void setReleased(boolean released);

    public abstract void checkNotReleased();
}
