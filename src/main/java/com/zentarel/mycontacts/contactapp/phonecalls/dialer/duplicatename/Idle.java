/*
 * Stateless idle state, shared through one static instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

public final class Idle extends DuplicateState {
    public static final Idle INSTANCE = new Idle();
}
