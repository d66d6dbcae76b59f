/*
 * Stores and reads call-history rows through Room on a shared RoomDatabase. The suspending methods
 * run writes, and one read, through DBUtil.performSuspending. The Flow methods come from
 * FlowUtil.createFlow and watch the "history" table, so they emit again after writes to it. Each
 * write builds a task object that carries its arguments, hands it over with the caller's
 * continuation, and returns either the suspension marker or Unit. The static helpers take an open
 * connection and pass it to the insert or update adapter held in this DAO's fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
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

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.List;

public final class HistoryDaoImpl implements DataMarker {
    private final RoomDatabase database;
    /**
     * Created once per DAO and shared by every insert through the static helpers below. Because
     * those helpers are static, they reach it through their dao argument.
     */
    private final EntityInsertAdapter insertAdapter = new MultiEntityInsertAdapter(1);
    private final EntityDeleteOrUpdateAdapter updateAdapter = new EntityStatementBinder(3);

    public HistoryDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
    }

    /**
     * Hands the whole list to the update adapter in a single call on the given connection. The
     * connection must be non-null, or the check throws before any row is touched.
     */
    public static void updateHistoryList$lambda$5(HistoryDaoImpl dao, List it, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.updateAdapter.handleMultiple(_connection, it);
    }

    /**
     * Inserts a single entity on a connection the caller already holds. The caller is responsible
     * for any transaction around it.
     */
    public static void insertHistoryStatic$lambda$0(HistoryDaoImpl dao, HistoryEntity it, SQLiteConnection _connection) throws Exception {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapter.insert(_connection, it);
    }

    /**
     * Same adapter as the single-entity helper, called here with a List instead of one
     * HistoryEntity.
     */
    public static void insertHistoryListStatic$lambda$3(HistoryDaoImpl dao, List it, SQLiteConnection _connection){
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapter.insert(_connection, it);
    }

    public final Object insertHistoryEntity(HistoryEntity historyEntity, kotlin.coroutines.Continuation continuation) {
        // The false and true flags mean a write (not read-only) that runs inside a transaction.
        // Every write method below uses the same pair.
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new DaoLambdaDispatcher(4, this,historyEntity), continuation);
        // If the database call suspends, the marker is passed straight back so the caller resumes
        // later. Otherwise the write has finished and Unit.INSTANCE is returned.
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object updateHistoryEntities(List list, Continuation continuation) {
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new ContactActionTask(this, list, 1), continuation);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object upsertHistoryList(List list, Continuation continuation) {
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new ContactActionTask(this, list, 0), continuation);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object updateContactInfo(String contactName, long contactId, String number, Continuation continuation) {
        // The task takes its arguments in the order name, number, id, which differs from this
        // method's parameter order. Keep that order when changing either signature.
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new UpdateContactNameByPhone(contactName, number, contactId), continuation);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object updateHistoryTimestamp(String contactName, long contactId, long timestamp, Continuation continuation) {
        // The timestamp is passed last, after the name and id.
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new UpdateContactNameById(contactName, contactId, timestamp), continuation);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object clearContactsByIds(List list, Continuation co) {
        // Unlinks rows from a contact by nulling both contact columns instead of deleting the
        // rows.
        StringBuilder sb = new StringBuilder("UPDATE history SET contactName = NULL,contactId =NULL WHERE contactId IN (");
        // One bind placeholder per id in the list
        StringUtil.appendPlaceholders(sb, list.size());
        // For three ids the finished statement ends in "IN (?,?,?)". The task then binds the list
        // values to those slots.
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new BatchBinder(0, list, sql), co);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteHistoryByIds(List list, Continuation co) {
        // Built the same way as the clearing statement, but it matches the row id rather than
        // contactId.
        StringBuilder sb = new StringBuilder("DELETE FROM history WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        Object executeSuspending = DBUtil.performSuspending(this.database, false, true, new BatchBinder(1, list, sql), co);
        if (executeSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object loadAllHistory(Continuation co) {
        // A read (SELECT * FROM history ORDER BY callDate DESC): unlike the writes, the result is
        // returned as-is, and this call passes true as its read-only flag where the writes pass
        // false.
        return DBUtil.performSuspending(this.database, true, true, new DaoQueryDispatcher(17), co);
    }

    public final Flow getHistoryInRange(Long start, Long end) {
        // The range bounds are given to the task as end, then start. This flow passes false as its
        // transaction flag, while the other three flows pass true.
        return FlowUtil.createFlow(this.database, false, new String[]{"history"}, new DaoLambdaDispatcher(3, end, start));
    }

    public final Flow getHistoryLimit(int limit) {
        // The limit is captured in the task and applied to each query that the flow re-runs.
        return FlowUtil.createFlow(this.database, true, new String[]{"history"}, new HistoryByCallType(limit));
    }

    public final Flow<List<HistoryEntity>> getAllHistory() {
        return FlowUtil.createFlow(this.database, true, new String[]{"history"}, new DaoQueryDispatcher(16));
    }

    public final Flow<List<HistoryEntity>> getHistoryById(long id) {
        // Watches the whole "history" table, so a write to any row makes this flow run its query
        // again, not only writes to the row with this id.
        return FlowUtil.createFlow(this.database, true, new String[]{"history"}, new HistoryQueries(id, 0));
    }
}
