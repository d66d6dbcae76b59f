/*
 * Forwards call-history reads, writes and contact-link updates to HistoryDaoImpl through one
 * shared DAO reference. Streams come back as Flows, with the date-range stream wrapped in
 * MultiCollectFlow; one-shot writes return Unit when they finish without suspending, or the
 * suspended marker otherwise. deleteHistory turns entities into their ids and reuses the id-based
 * delete, so both delete paths reach the same DAO method.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.UpdateContactCoroutine;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.CallHistoryUpdater;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.MultiCollectFlow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlinx.coroutines.flow.Flow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistoryDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.DeleteHistoryCoroutine;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HistorySuspendDao {

    /**
     * Every method casts this to HistoryDaoImpl, so a DataMarker of any other type fails with
     * ClassCastException only when a method is called.
     */
    private final DataMarker dao;

    public HistorySuspendDao(DataMarker dao) {
        this.dao = dao;
    }

    /**
     * Retrieve all history entries
     */

    public final Flow getAllHistory() {
        return ((HistoryDaoImpl) dao).getAllHistory();
    }

    /**
     * Retrieve recent history entries limited to a given count
     */
    public final Flow getHistoryLimit(int value) {
        // The count is forwarded unchanged; zero or negative values get whatever the
        // implementation does with them.
        return ((HistoryDaoImpl) dao).getHistoryLimit(value);
    }

    // --------------------------------------------------
    // INSERT OPERATIONS
    // --------------------------------------------------

    /**
     * Insert a new history entry
     */
    public final Object insertHistory(HistoryEntity history, Continuation continuation) {
        Object result = ((HistoryDaoImpl) dao).insertHistoryEntity(history, continuation);

        // Only an immediate result is mapped to Unit; if the insert suspends, the marker is
        // returned and the continuation later receives the DAO's own value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Insert or update multiple history records
     */
    public final Object upsertHistory(List<HistoryEntity> items, Continuation continuation) {
        Object result = ((HistoryDaoImpl) dao).upsertHistoryList(items, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }


    // --------------------------------------------------
    // DELETE OPERATIONS
    // --------------------------------------------------



    /**
     * Delete multiple history entries
     */
    public final Object deleteHistory(List<HistoryEntity> history, Continuation continuation) {

        DataMarker dataMarker = dao;

        // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
        // so the id list is presized exactly; 10 is used only for non-collection iterables.
        ArrayList histories = new ArrayList(CollectionsKt.collectionSizeOrDefault(history, 10));

        Iterator iterator = history.iterator();

        // One id per entity, in list order; duplicate entities give duplicate ids and an empty
        // list gives an empty id list, both forwarded to the DAO unchanged.
        while (iterator.hasNext()) {

            histories.add(Long.valueOf(((HistoryEntity) iterator.next()).getId()));
        }

        // Delegates to the same DAO call as deleteHistoryByIds, so the two delete entry points
        // stay consistent.
        Object result = ((HistoryDaoImpl) dataMarker).deleteHistoryByIds(histories, continuation);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object unit = Unit.INSTANCE;
        if (result == suspended) {
            return result;
        }

        return unit;
    }

    /**
     * Delete history entries by IDs
     */

    public final Object deleteHistoryByIds(List<Long> ids, Continuation continuation) {
        Object result = ((HistoryDaoImpl) dao).deleteHistoryByIds(ids, continuation);

        return ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
                ? result
                : Unit.INSTANCE;
    }


    // --------------------------------------------------
    // CONTACT RELATED UPDATES
    // --------------------------------------------------

    /**
     * Remove contact association from history
     */
    public final Object clearContacts(List<Long> ids, Continuation continuation) {
        // Passes the ids straight through; what clearing means for each history row is decided in
        // HistoryDaoImpl.
        Object result = ((HistoryDaoImpl) dao).clearContactsByIds(ids, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Update contact details for a phone number
     */
    public final Object updateContactInfo(String number, long contactId, String name, Continuation continuation) {
        Object result = ((HistoryDaoImpl) dao).updateContactInfo(number, contactId, name, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Update history timestamp for a phone number
     */
    public final Object updateHistoryTimestamp(String number, long newValue, long oldValue, Continuation continuation) {
        // newValue and oldValue keep this order when forwarded, so callers must not swap them.
        Object result = ((HistoryDaoImpl) dao).updateHistoryTimestamp(number, newValue, oldValue, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Update multiple history entries
     */
    public final Object updateHistoryEntities(List<HistoryEntity> items, Continuation continuation) {
        Object result = ((HistoryDaoImpl) dao).updateHistoryEntities(items, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    // --------------------------------------------------
    // DATE RANGE QUERY
    // --------------------------------------------------

    /**
     * Retrieve call history between two timestamps
     */

    public final MultiCollectFlow getHistoryInRange(Long start, Long end) {
        // Unlike the other streams, the DAO's Flow is wrapped in a MultiCollectFlow with 2 as its
        // second argument, so callers get that type rather than a plain Flow.
        return new MultiCollectFlow(
                ((HistoryDaoImpl) dao).getHistoryInRange(start, end),
                2
        );
    }


    // --------------------------------------------------
    // CALL LOG REFRESH
    // --------------------------------------------------

    /**
     * Load the full call log
     */
    public final Object loadAllHistory(Continuation continuation) {
        // Returns the DAO result without the Unit mapping, so callers receive the loaded data or
        // the suspended marker.
        return ((HistoryDaoImpl) dao).loadAllHistory(continuation);
    }
}
