/*
 * Base type for contact-load outcomes such as loading, success and error.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public abstract class ContactsResult {
}
