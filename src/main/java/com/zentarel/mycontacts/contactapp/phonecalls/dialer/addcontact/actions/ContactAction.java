/*
 * Marker interface with no members, used only as a shared type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

public interface ContactAction {
}
