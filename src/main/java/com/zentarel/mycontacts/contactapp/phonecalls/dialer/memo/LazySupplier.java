/*
 * Wraps a GlideSupplier so its value is computed once, on the first get, and then returned to
 * every caller.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.memo;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

public final class LazySupplier implements GlideSupplier {
    /**
     * Volatile, so lock-free readers see a fully published value.
     */
    private volatile Object instance;
    public final GlideSupplier delegate;

    public LazySupplier(GlideSupplier source) {
        delegate = source;
    }

    // Double-checked locking: the delegate is queried at most once.
    @Override
    public final Object get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    Object value = delegate.get();
                    // A null result throws here and is not cached, so the next get queries the
                    // delegate again.
                    Preconditions.checkNotNull(value, "Argument must not be null");
                    instance = value;
                }
            }
        }
        return instance;
    }
}
