package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.RecordSearchAccess;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SaveSearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.SearchSuspendDao;

import java.util.List;

/**
 * Thin layer over the search DAO. No caching or checks are done here.
 */
public final class SearchRepository {

    private final SearchSuspendDao dbHelper;

    public SearchRepository(SearchSuspendDao dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * A suspension marker is passed through so the caller suspends. Any completed result is
     * reduced to the unit value.
     */
    public final Object saveSearch(SearchEntity searchEntity, SaveSearchEntity saveSearchEntity) {
        Object obj = dbHelper.saveSearch(searchEntity, saveSearchEntity);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Returns the DAO's flow directly, without wrapping it.
     */
    public final com.zentarel.mycontacts.contactapp.phonecalls.dialer.flowsource.SourceFlow getHelper() {
        return dbHelper.getSearches();
    }

    public final Object deleteSearch(SearchStateCollector completion) {
        Object obj = dbHelper.deleteSearch(completion);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Like saveSearch, only the suspension marker survives; the DAO's own result is dropped.
     */
    public final Object updateSearches(List list, RecordSearchAccess saveSearchEntity) {
        Object obj = dbHelper.updateSearches(list, saveSearchEntity);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Unlike the write methods, the DAO result is returned unchanged, because the caller needs the
     * found entry.
     */
    public final Object findSearch(String str, SaveSearchEntity saveSearchEntity) {
        return dbHelper.findSearch(str, saveSearchEntity);
    }

}
