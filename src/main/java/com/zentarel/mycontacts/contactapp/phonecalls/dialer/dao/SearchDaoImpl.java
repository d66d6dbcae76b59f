package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.RecordSearchAccess;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SaveSearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.db.EntityInsertAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.Flow2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flows.FlowFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sql.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.SQLiteConnection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;

import java.util.List;

/**
 * Reads and writes the search table through connection lambdas run by Intrinsics.execute.
 */
public final class SearchDaoImpl implements SearchDao {
    private final AppDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfSearchEntity;

    public SearchDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertAdapterOfSearchEntity = new SearchEntityWriter(2);
    }

    public final Object insert(SearchEntity searchEntity, SaveSearchEntity saveSearchEntity) {
        Object result = Intrinsics.execute(this.__db, saveSearchEntity, new LambdaDispatcher(6, this, searchEntity), false, true);
        // The suspended marker passes through; any completed result becomes Unit.CoroutineResult.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    public final Object searchEntities(String timestamp, SaveSearchEntity continuation) {
        // The result is returned unchanged, unlike the writes in this class.
        return Intrinsics.execute(this.__db, continuation, new BlockDaoQuery(timestamp, 4), true, true);
    }

    public final Object clearAll(SearchStateCollector searchStateCollector) {
        Object result = Intrinsics.execute(this.__db, searchStateCollector, new QueryDispatcher(19), false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    public final Object deleteByIds(List list, RecordSearchAccess continuation) {
        // One placeholder per id. The same list goes to the binder so every marker is bound; for
        // example, two ids give two markers.
        StringBuilder sbStringBuilder = Strings.newStringBuilder("DELETE FROM search WHERE id IN (");
        ResultKt.appendPlaceholders(list.size(), sbStringBuilder);
        sbStringBuilder.append(")");
        String string = sbStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Object result = Intrinsics.execute(this.__db, continuation, new BatchBinder(3, list, string), false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    public final Flow2 observeSearches() {
        // Observes only the search table, the one the writes here change.
        return FlowFactory.createFlow(this.__db, true, new String[]{"search"}, new QueryDispatcher(20));
    }

    /**
     * Connection-level body of insert; the adapter built in the constructor writes the entity.
     */
    public static void insert$lambda$1(SearchDaoImpl searchDaoImpl, SearchEntity searchEntity, SQLiteConnection sQLiteConnection) throws Exception {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        searchDaoImpl.__insertAdapterOfSearchEntity.insert(sQLiteConnection, searchEntity);
    }
}
