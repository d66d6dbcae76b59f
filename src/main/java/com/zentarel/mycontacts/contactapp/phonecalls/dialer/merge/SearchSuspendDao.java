/*
 * Forwards search-history inserts, streams, deletions and lookups to the DAO, casting it to
 * SearchDaoImpl for each call. The write methods reduce a non-suspended result to Unit, while
 * observeAll and searchEntities hand back the implementation's Flow or result unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlinx.coroutines.flow.Flow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SearchSuspendDao {

    /**
     * Declared as the SearchDao interface yet cast to SearchDaoImpl in every method, so any other
     * implementation fails with ClassCastException when first used.
     */
    private final SearchDao dao;

    public SearchSuspendDao(SearchDao dao) {
        this.dao = dao;
    }

    // --------------------------------------------------
    // SINGLE RECORD OPERATIONS
    // --------------------------------------------------

    /**
     * Insert a single search record
     */
    public final Object insertSearch(SearchEntity search, Continuation continuation) {
        Object result = ((SearchDaoImpl) dao).insert(search, continuation);

        // An immediate insert result is replaced by Unit; a suspended call returns the marker, and
        // the later value reaches the continuation directly.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Stream all search history entries
     */
    public final Flow observeAll() {
        return ((SearchDaoImpl) dao).observeAll();
    }


    // --------------------------------------------------
    // BULK OPERATIONS
    // --------------------------------------------------

    /**
     * Remove all search history
     */
    public final Object clearAll(Continuation continuation) {
        Object result = ((SearchDaoImpl) dao).clearAll(continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }

    /**
     * Delete multiple search entries by ID
     */
    public final Object deleteByIds(List<Long> ids, Continuation continuation) {
        // Ids are forwarded as given, including an empty or duplicated list.
        Object result = ((SearchDaoImpl) dao).deleteByIds(ids, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result : Unit.INSTANCE;
    }



    // --------------------------------------------------
    // ADVANCED OPERATIONS
    // --------------------------------------------------

    /**
     * Search entries matching a query
     */
    public final Object searchEntities(String query, Continuation continuation) {
        // Not mapped to Unit: the caller gets the matching entities or the suspended marker.
        return ((SearchDaoImpl) dao).searchEntities(query, continuation);
    }
}
