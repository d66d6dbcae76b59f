/*
 * Supplies an object whenever get is called by handing a stored value and a ServiceLocator to a
 * factory chosen by an integer kind. The value's expected type depends on the kind, so a kind
 * paired with a value of the wrong type fails with a ClassCastException when get runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

import javax.inject.Provider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.locator.ServiceLocator;

public final class SwitchingProvider implements Provider {
    /**
     * The parameter order is value, locator, kind; all three fields are final, so what a provider
     * returns is fixed once it is built.
     */
    public SwitchingProvider(Object value, ServiceLocator registry, int kind) {
        this.kind = kind;
        this.value = value;
        this.registry = registry;
    }
    public final int kind;
    public final Object value;
    public final ServiceLocator registry;


    @Override
    public final Object get() {
        // Kinds 0 to 2 build from a class; any other kind resolves through a lookup.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 run the same call, so for the same class and locator they
                // behave the same.
                return ProviderFactory.provide((Class) this.value, this.registry);
            case 1:
                return ProviderFactory.provide((Class) this.value, this.registry);
            case 2:
                return ProviderFactory.provide((Class) this.value, this.registry);
            default:
                return Lookup.resolve((Lookup) this.value, this.registry);
        }
    }
}
