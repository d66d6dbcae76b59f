/*
 * Stateless subtype; without an equals override, matching relies on sharing INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

public final class DuplicatesEmpty extends DuplicateState {
    public static final DuplicatesEmpty INSTANCE = new DuplicatesEmpty();
}
