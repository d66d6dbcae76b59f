/*
 * Request object, as a CursorHelper subtype, that names a contact by its numeric id; equal ids
 * make equal requests.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor.CursorHelper;

public final class LoadHistoryByContactId extends CursorHelper {
    private final long contactId;

    public LoadHistoryByContactId(long contactId) {
        super();
        this.contactId = contactId;
    }

    public final long getContactId() {
        return contactId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadHistoryByContactId)) {
            return false;
        }
        LoadHistoryByContactId other = (LoadHistoryByContactId) o;
        // Compared as primitive longs, so there is no null case.
        return contactId == other.contactId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; for example, id 5 has zero high bits and
        // hashes to 5.
        return Long.hashCode(contactId);
    }

    @Override
    public final String toString() {
        return "LoadHistoryByContactId(contactId=" + contactId + ")";
    }
}
