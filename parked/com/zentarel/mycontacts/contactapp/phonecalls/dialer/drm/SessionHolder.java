/*
 * Makes a SessionManager2 available as a SessionSource through its public manager field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

public final class SessionHolder implements SessionSource {
    public final SessionManager2 manager;

    public SessionHolder(SessionManager2 manager) {
        this.manager = manager;
    }
}
