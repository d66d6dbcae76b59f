package com.zentarel.mycontacts.contactapp.phonecalls.dialer.memo;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.CursorHelper;

public final class LazySupplier implements ValueSupplier {
    /**
     * Volatile so the unsynchronized first read sees the value only after it is fully assigned.
     */
    private volatile Object instance;
    public final ValueSupplier delegate;

    public LazySupplier(ValueSupplier source) {
        delegate = source;
    }

    // Double-checked locking: the delegate is queried at most once.
    @Override
    public final Object get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    Object value = delegate.get();
                    CursorHelper.checkNotNull(value, "Argument must not be null");
                    // Assigned only after the check, so the delegate's result is published just
                    // once.
                    instance = value;
                }
            }
        }
        return instance;
    }
}
