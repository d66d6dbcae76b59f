/*
 * An ArrayMap that remembers its hash code between calls. Each overridden write method zeroes the
 * memo before delegating, and the next hashCode call recomputes it from the entries.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.memo;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code; every mutation resets the cached value.
public final class HashCachedMap extends ArrayMap {
    /**
     * Zero means not yet computed.
     */
    private int hashCode;

    @Override
    public final Object setValueAt(int index, Object value) {
        hashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object removeAt(int index) {
        hashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        hashCode = 0;
        super.putAll(map);
    }

    @Override
    public final void clear() {
        hashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0, such as an empty one, is recomputed on every call.
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        hashCode = 0;
        return super.put(key, value);
    }

    public HashCachedMap(int capacity) {
        super(capacity);
    }
}
