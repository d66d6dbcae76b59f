/*
 * Exposes a ReleaseGuard so callers can check or set the released state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.release;

public interface GuardProvider {
    ReleaseGuard getGuard();
}
