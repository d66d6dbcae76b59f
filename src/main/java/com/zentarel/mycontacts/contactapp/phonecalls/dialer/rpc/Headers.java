package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc;

import java.util.HashMap;
import java.util.Map;

/** Header or trailer values of a call's stream, by key (buffer.StreamListener, ads4.CallbackDispatcher). */
public final class Headers {
    private final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return this.values.get(key);
    }

    public void put(Object key, Object value) {
        this.values.put(key, value);
    }
}
