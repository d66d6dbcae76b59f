/*
 * Immutable wrapper that keeps one Serializable value and exposes it, typed as Object, through
 * getValue.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import java.io.Serializable;

public final class SerializableHolder {

    private final Object value;

    public SerializableHolder(Serializable selectedContacts) {
        this.value = selectedContacts;
    }

    public final Object getValue() {
        return this.value;
    }

}
