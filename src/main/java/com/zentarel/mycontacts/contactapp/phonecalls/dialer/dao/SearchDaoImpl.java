/*
 * Reads and writes the search table of a Room database, one SearchEntity per row. Writes hand a
 * block to DBUtil.performSuspending as a transaction and return Unit once done, or the suspended
 * marker. searchEntities passes its result back unchanged. deleteByIds builds one placeholder per
 * id, and observeAll gives a Flow that Room re-runs whenever the search table changes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.coroutines.Continuation;


import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;

import java.util.List;

public final class SearchDaoImpl implements SearchDao {
    private final RoomDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfSearchEntity;

    public SearchDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // Insert adapter used by insert$lambda$1 with the connection it is given.
        this.__insertAdapterOfSearchEntity = new MultiEntityInsertAdapter(2);
    }

    public final Object insert(SearchEntity searchEntity, Continuation saveSearchEntity) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoLambdaDispatcher(6, this, searchEntity), saveSearchEntity);
        // The suspended marker passes through; any completed result becomes Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object searchEntities(String timestamp, Continuation continuation) {
        // Read-only but inside a transaction; the timestamp string goes to the block and its
        // result is returned as is.
        return DBUtil.performSuspending(this.__db, true, true, new BlockDaoQuery(timestamp, 4), continuation);
    }

    public final Object clearAll(kotlin.coroutines.Continuation searchStateCollector) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoQueryDispatcher(19), searchStateCollector);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteByIds(List list, Continuation continuation) {
        StringBuilder sbStringBuilder = new StringBuilder("DELETE FROM search WHERE id IN (");
        // Three ids give DELETE FROM search WHERE id IN (?,?,?); the SQL is rebuilt per call since
        // its length follows the list.
        StringUtil.appendPlaceholders(sbStringBuilder, list.size());
        sbStringBuilder.append(")");
        String string = sbStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Object result = DBUtil.performSuspending(this.__db, false, true, new BatchBinder(3, list, string), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow observeAll() {
        // Runs only when collected; Room re-runs the block after writes change the search table.
        return FlowUtil.createFlow(this.__db, true, new String[]{"search"}, new DaoQueryDispatcher(20));
    }

    public static void insert$lambda$1(SearchDaoImpl searchDaoImpl, SearchEntity searchEntity, SQLiteConnection sQLiteConnection) throws Exception {
        // Throws a NullPointerException naming _connection when no connection is supplied.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        searchDaoImpl.__insertAdapterOfSearchEntity.insert(sQLiteConnection, searchEntity);
    }
}
