package com.zentarel.mycontacts.contactapp.phonecalls.dialer.events;

/**
 * Base type of the add / edit contact screen's requests to AddEditViewModel: InsertContactEvent,
 * UpdateContactEvent and LoadContactAction.
 */
public abstract class ContactEvent {
}
