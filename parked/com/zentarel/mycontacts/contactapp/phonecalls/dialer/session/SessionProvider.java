/*
 * Creates a fresh SessionIdentity on every get call, asking its two providers for a TimeSource and
 * a UuidGenerator at that moment rather than at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO00oo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO00oo.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO0o.HISPj7KHQ7;

public final class SessionProvider implements Wja3o2vx62 {
    private final HISPj7KHQ7 uuidGeneratorProvider;

    private final HISPj7KHQ7 timeProvider;

    public SessionProvider(HISPj7KHQ7 timeProvider, DxDJysLV5r uuidGeneratorProvider) {
        this.timeProvider = timeProvider;
        this.uuidGeneratorProvider = uuidGeneratorProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns another type makes the cast throw ClassCastException.
        return new SessionIdentity((TimeSource) this.timeProvider.get(), (UuidGenerator) this.uuidGeneratorProvider.get());
    }
}
