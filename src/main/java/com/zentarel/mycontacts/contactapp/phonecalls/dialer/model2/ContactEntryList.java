/*
 * Ordered collection of ContactEntry objects; addEntry appends in call order, and getEntries
 * returns the live list itself, so callers can change it directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import java.util.ArrayList;
import java.util.List;

public final class ContactEntryList {
    private final List<ContactEntry> entries = new ArrayList();

    public final void addEntry(ContactEntry contactEntry) {
        this.entries.add(contactEntry);
    }

    public final List getEntries() {
        return this.entries;
    }
}
