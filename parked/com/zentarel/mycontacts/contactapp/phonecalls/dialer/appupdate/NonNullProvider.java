package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.Provider;

/**
 * Wraps a provider while checking the result isn't null.
 */
public final class NonNullProvider implements Provider {
    private final Provider provider;
    public NonNullProvider(Provider provider) {
        this.provider = provider;
    }
    /**
     * Returns the wrapped provider's value, throwing a {@link NullPointerException} if it is null.
     */
    @Override
    public Object get() {
        // The cast throws ClassCastException for any other result type. Null passes the cast and
        // is rejected below.
        ProvidedDependency t = (ProvidedDependency) provider.get();
        if (t == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return t;
    }
}
