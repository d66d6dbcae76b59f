package com.zentarel.mycontacts.contactapp.phonecalls.dialer.core;

/**
 * Base type of the contact detail screen's requests to ContactDetailViewModel.handleIntent:
 * SingleContactAction (load a contact) and UpdateFavorite.
 */
public abstract class ContactDetailAction {
}
