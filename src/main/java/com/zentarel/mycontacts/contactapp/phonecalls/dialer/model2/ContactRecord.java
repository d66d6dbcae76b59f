/*
 * Mutable contact with separate first, last and display names plus an organization, each set and
 * read through plain accessors and null until set. The phone and email lists start empty for each
 * instance and have no add methods; callers fill them through the ArrayList that getPhoneNumbers
 * and getEmails return, which is the field itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import java.util.ArrayList;

public final class ContactRecord {
    private String displayName;
    private ArrayList<String> emails = new ArrayList<>();
    private String firstName;
    private String lastName;
    private String organization;
    private ArrayList<String> phoneNumbers = new ArrayList<>();

    public final String getOrganization() {
        return this.organization;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setOrganization(String str) {
        this.organization = str;
    }

    public final void setLastName(String str) {
        this.lastName = str;
    }

    public final ArrayList getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final void setFirstName(String str) {
        this.firstName = str;
    }

    public final ArrayList getEmails() {
        return this.emails;
    }

    public final void setDisplayName(String str) {
        this.displayName = str;
    }

    public final String getFirstName() {
        return this.firstName;
    }
}
