/*
 * An empty abstract base type with no members. Stateless singleton classes extend it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

public abstract class ContactsDispatcher {
}
