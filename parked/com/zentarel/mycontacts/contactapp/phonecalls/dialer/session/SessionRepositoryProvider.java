/*
 * Creates a new SessionHolder on each get call around the SessionRepository that the injected
 * provider returns then; two calls give two holders, which share one repository only if the
 * provider hands back the same instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO00oo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO00oo.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO0o.HISPj7KHQ7;

public final class SessionRepositoryProvider implements Wja3o2vx62 {

    private final HISPj7KHQ7 sharedSessionRepositoryProvider;

    public SessionRepositoryProvider(DxDJysLV5r sharedSessionRepositoryProvider) {
        this.sharedSessionRepositoryProvider = sharedSessionRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new SessionHolder((SessionRepository) this.sharedSessionRepositoryProvider.get());
    }
}
