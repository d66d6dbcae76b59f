/*
 * Abstract base, with no members, of the idle, success and error states.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

public abstract class ContactState {
}
