/*
 * Mutable contact built up step by step: setFullName replaces the name, while addPhoneNumber and
 * addEmail append to lists that start empty for each instance and keep duplicates in insertion
 * order. The getters hand back those live lists rather than copies.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import java.util.ArrayList;
import java.util.List;

public final class ContactEntry {
    private String fullName;
    private String organization;
    private final List<String> phoneNumbers = new ArrayList();
    private final List<String> emails = new ArrayList();

    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final void addEmail(String str) {
        this.emails.add(str);
    }

    public final void setFullName(String str) {
        this.fullName = str;
    }

    public final void addPhoneNumber(String str) {
        this.phoneNumbers.add(str);
    }

    public final List getEmails() {
        return this.emails;
    }
}
