/*
 * Stateless loading state, shared through one static instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

public final class Loading extends DuplicateState {
    public static final Loading INSTANCE = new Loading();
}
