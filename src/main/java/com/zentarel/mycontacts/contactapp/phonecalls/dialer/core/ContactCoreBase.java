/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.core;

public abstract class ContactCoreBase {
}
