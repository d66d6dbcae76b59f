/*
 * Thin suspending layer over SearchSuspendDao. Saving, clearing and passing an id list to
 * deleteByIds are forwarded and reduced to Unit, a lookup by query string returns the DAO's own
 * result, and getHelper exposes the DAO's observed flow.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.SearchSuspendDao;

import java.util.List;

public final class SearchRepository {

    private final SearchSuspendDao dbHelper;

    public SearchRepository(SearchSuspendDao dbHelper) {
        this.dbHelper = dbHelper;
    }

    public final Object saveSearch(SearchEntity searchEntity, Continuation saveSearchEntity) {
        Object obj = dbHelper.insertSearch(searchEntity, saveSearchEntity);
        // A suspended marker is returned as is so the caller suspends, and any completed value
        // from the DAO is replaced by Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Flow getHelper() {
        return dbHelper.observeAll();
    }

    public final Object deleteSearch(Continuation completion) {
        Object obj = dbHelper.clearAll(completion);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Object updateSearches(List list, Continuation saveSearchEntity) {
        // Passes the list unchanged to deleteByIds and drops its result the same way saveSearch
        // does.
        Object obj = dbHelper.deleteByIds(list, saveSearchEntity);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Object findSearch(String str, Continuation saveSearchEntity) {
        // Unlike the other methods, this one returns the DAO result without mapping it to Unit.
        return dbHelper.searchEntities(str, saveSearchEntity);
    }

}
