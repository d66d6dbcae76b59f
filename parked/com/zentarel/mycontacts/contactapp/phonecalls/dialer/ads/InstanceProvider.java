/*
 * Supplies an object whenever get is called, using a kind code fixed at construction: kind 0
 * treats the value as a class and builds a new instance of it, and any other kind treats the value
 * as a Registry and returns what Registry.collect gives.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

import javax.inject.Provider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.registry.Registry;

public final class InstanceProvider implements Provider {
    public final int kind;
    public final Object value;

    public InstanceProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Instantiates the class through its public no-argument constructor.
                try {
                    return (Loader) ((Class) this.value).getConstructor().newInstance();
                } catch (Exception e) {
                    // A missing constructor, denied access or an exception inside the constructor
                    // is rethrown as an unchecked IllegalStateException that wraps the cause.
                    throw new IllegalStateException(e);
                }
            default:
                return Registry.collect((Registry) this.value);
        }
    }


}
