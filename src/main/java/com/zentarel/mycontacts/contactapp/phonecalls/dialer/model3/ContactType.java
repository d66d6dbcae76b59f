/*
 * Four contact source kinds; entries holds the constants as a Kotlin EnumEntries list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    EMAIL, PHONE, GOOGLE, SIM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
