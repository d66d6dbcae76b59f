/*
 * Idle state without data, shared through its single INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

public final class IdleState extends ContactState {
    public static final IdleState INSTANCE = new IdleState();
}
