/*
 * Holds an account's display name, account type and a set of contact ids given at construction;
 * getContactIds returns that same set object, so changes a caller makes to it are seen here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import java.util.HashSet;

public final class AccountContacts {
    private String accountType;
    private HashSet<Long> contactIds;
    private String displayName;

    public AccountContacts(String displayName, String accountType, HashSet contactIds) {
        this.displayName = displayName;
        this.accountType = accountType;
        this.contactIds = contactIds;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final HashSet getContactIds() {
        return this.contactIds;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
