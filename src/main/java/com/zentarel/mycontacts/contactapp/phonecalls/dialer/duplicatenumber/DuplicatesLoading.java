/*
 * Stateless subtype; without an equals override, matching relies on sharing INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

public final class DuplicatesLoading extends DuplicateState {
     public static final DuplicatesLoading INSTANCE = new DuplicatesLoading();
}
