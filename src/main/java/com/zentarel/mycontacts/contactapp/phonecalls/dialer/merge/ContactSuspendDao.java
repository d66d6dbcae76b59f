/*
 * Exposes contact reads, streams and writes as suspend-style calls by casting its single DAO
 * marker to ContactDaoImpl and forwarding each argument unchanged. Read methods return the
 * implementation's result or Flow as is, while insert, update and delete calls collapse any
 * immediate result to Unit. No method keeps state beyond the shared DAO reference, so the order of
 * calls does not matter here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlinx.coroutines.flow.Flow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class ContactSuspendDao {

    /**
     * Typed as the marker but used only as ContactDaoImpl; constructing this with another
     * DaoMarker succeeds, and the failure comes at the first call as ClassCastException.
     */
    private final DaoMarker dao;

    public ContactSuspendDao(DaoMarker dao) {
        this.dao = dao;
    }

    // --------------------------------------------------
    // CONTACT QUERIES
    // --------------------------------------------------

    /**
     * Retrieve contacts in pages
     */
    public final Object getContactsPaged(String search, String path, int chunk, Continuation continuation) {
        // The Object is either the page result or COROUTINE_SUSPENDED, in which case the value is
        // delivered later to the continuation.
        return ((ContactDaoImpl) dao).getContactsPaged(search, path, chunk, continuation);
    }

    /**
     * Fetch all contacts
     */
    public final Object fetchAllContacts(Continuation continuation) {
        return ((ContactDaoImpl) dao).fetchAllContactsSuspend(continuation);
    }

    /**
     * Retrieve contacts by IDs
     */
    public final Object getContactsByIds(List<Long> ids, Continuation continuation) {
        return ((ContactDaoImpl) dao).getContactsByIds(ids, continuation);
    }

    /**
     * Retrieve contact by ID
     */
    public final Object findContactById(long identifier, Continuation continuation) {
        return ((ContactDaoImpl) dao).findContactById(identifier, continuation);
    }

    /**
     * Search contacts by phone number
     */
    public final Flow observeContactsByPhone(String filter, String identifier) {
        return ((ContactDaoImpl) dao).observeContactsByPhone(filter, identifier);
    }

    /**
     * Stream all contacts
     */
    public final Flow observeAllContacts() {
        return ((ContactDaoImpl) dao).observeStoredContacts();
    }

    /**
     * Search contacts by display name
     */
    public final Flow observeContactsByName(String filter, String identifier) {
        return ((ContactDaoImpl) dao).observeContactsByName(filter, identifier);
    }

    // --------------------------------------------------
    // INSERT OPERATIONS
    // --------------------------------------------------

    /**
     * Insert a single contact
     */
    public final Object insertContact(ContactEntity contact, com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.ContactSyncContinuation continuation) {
        // Unlike the other writes, this takes a ContactSyncContinuation, so callers must supply
        // that type rather than any Continuation.
        Object result = ((ContactDaoImpl) dao).insertContact(contact, continuation);

        // When the insert completes without suspending, whatever it returned is dropped and Unit
        // is returned; when it suspends, the marker passes up and the eventual value goes straight
        // to the continuation, bypassing this mapping.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Insert or update multiple contacts
     */
    public final Object insertAllContacts(List<ContactEntity> contacts, Continuation continuation) {
        Object result = ((ContactDaoImpl) dao).insertAllContacts(contacts, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    // --------------------------------------------------
    // UPDATE OPERATIONS
    // --------------------------------------------------

    /**
     * Update multiple contacts
     */
    public final Object updateContactList(List<ContactEntity> contacts, Continuation continuation) {
        // Same Unit mapping as the inserts: callers learn only that the update finished, not
        // whatever the implementation returned.
        Object result = ((ContactDaoImpl) dao).updateContactList(contacts, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    // --------------------------------------------------
    // DELETE OPERATIONS
    // --------------------------------------------------

    /**
     * Delete multiple contacts
     */
    public final Object deleteContacts(List<ContactEntity> contacts, Continuation continuation) {
        // Forwards the whole entity list to deleteContactsSuspend; an empty list is passed on as
        // is, and its handling is left to the implementation.
        Object result = ((ContactDaoImpl) dao).deleteContactsSuspend(contacts, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    // --------------------------------------------------
    // SEARCH OPERATIONS
    // --------------------------------------------------

    /**
     * Search contacts in pages
     */
    public final Object searchContactsPaged(String search, String path, int chunk, int size, Continuation continuation) {
        // Takes one more int than getContactsPaged; both ints are forwarded in order, so swapping
        // chunk and size here would silently change the query.
        return ((ContactDaoImpl) dao).searchContactsPaged(search, path, chunk, size, continuation);
    }
}
