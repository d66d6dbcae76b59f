package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.CallHistoryUpdater;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.UpdateContactCoroutine;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.BatchWriter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TrackedBatchWriter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dbflow.RoomHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.db.Connection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.Flow2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

import java.util.List;

public final class HistoryDaoImpl implements HistoryDao {
    private final AppDatabase database;
    /**
     * Both adapters are created once per DAO and shared by every insert and update call made
     * through it.
     */
    private final BatchWriter insertAdapter = new  EntityInsertAdapter(1);
    private final TrackedBatchWriter updateAdapter = new EntityStatementBinder(3);

    public HistoryDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    public static void updateHistoryList$lambda$5(HistoryDaoImpl dao, List it, Connection _connection) {
        OooO0o0.OoooO00(_connection, "_connection");
        dao.updateAdapter.writeAll(_connection, it);
    }

    public static void insertHistoryStatic$lambda$0(HistoryDaoImpl dao, HistoryEntity it, Connection _connection) throws Exception {
        OooO0o0.OoooO00(_connection, "_connection");
        dao.insertAdapter.writeOne(_connection, it);
    }

    public static void insertHistoryListStatic$lambda$3(HistoryDaoImpl dao, List it, Connection _connection){
        OooO0o0.OoooO00(_connection, "_connection");
        dao.insertAdapter.writeAll(_connection, it);
    }

    public final Object insertHistoryEntity(HistoryEntity historyEntity, CallHistoryUpdater continuation) {
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, continuation, new LambdaDispatcher(4, this,historyEntity), false, true);
        // If the database call suspends, the marker is passed straight back so the caller resumes
        // later. Otherwise the write has finished and OooOo0.HISPj7KHQ7 is returned.
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object updateHistoryEntities(List list, BlockContinuation continuation) {
        // This uses the same task type as upsertHistoryList. Only the trailing 0 versus 1 tells
        // the two operations apart.
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, continuation, new ContactActionTask(this, list, 0), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object upsertHistoryList(List list, BlockContinuation continuation) {
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, continuation, new ContactActionTask(this, list, 1), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object updateContactInfo(String contactName, long contactId, String number, OooO00o continuation) {
        // The constructor takes name, number, id, which is not the order of this method's own
        // parameters.
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, continuation, new UpdateContactNameByPhone(contactName, number, contactId), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object updateHistoryTimestamp(String contactName, long contactId, long timestamp, UpdateContactCoroutine continuation) {
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, continuation, new UpdateContactNameById(contactName, contactId, timestamp), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object clearContactsByIds(List list, Continuation2 co) {
        // The SQL has one placeholder per id, so the list passed to BatchBinder must still have
        // the same size when its ids are bound.
        StringBuilder sb = Strings.startBuilder("UPDATE history SET contactName = NULL,contactId =NULL WHERE contactId IN (");
        // One bind placeholder per id in the list
        Wja3o2vx62.BsUTWEAMAI(list.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        OooO0o0.Oooo0oo(sql, "toString(...)");
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, co, new BatchBinder(0, list, sql), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object deleteHistoryByIds(List list, Continuation2 co) {
        // Built the same way as in clearContactsByIds: the placeholder count comes from
        // list.size(), and the same list is then handed to BatchBinder for binding.
        StringBuilder sb = Strings.startBuilder("DELETE FROM history WHERE id IN (");
        Wja3o2vx62.BsUTWEAMAI(list.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        OooO0o0.Oooo0oo(sql, "toString(...)");
        Object executeSuspending = OooO0o0.o0OoOo0(this.database, co, new BatchBinder(1, list, sql), false, true);
        if (executeSuspending == HISPj7KHQ7.COROUTINE_SUSPENDED) {
            return executeSuspending;
        }
        return OooOo0.HISPj7KHQ7;
    }

    public final Object clearHistory(BlockContinuation co) {
        // Unlike the other writes, the result is returned as-is, and this call passes true as its
        // fourth argument where the others pass false.
        return OooO0o0.o0OoOo0(this.database, co, new QueryDispatcher(17), true, true);
    }

    public final Flow2 getHistoryInRange(Long start, Long end) {
        // The dispatcher gets end before start. Unlike the other queries, this flow is created
        // with false as its second argument.
        return RoomHelper.createFlow(this.database, false, new String[]{"history"}, new LambdaDispatcher(3, end, start));
    }

    public final Flow2 getHistoryLimit(int limit) {
        // The flow names only the history table, so only writes to that table are tied to it.
        return RoomHelper.createFlow(this.database, true, new String[]{"history"}, new HistoryByCallType(limit));
    }

    public final Flow2 getAllHistory() {
        return RoomHelper.createFlow(this.database, true, new String[]{"history"}, new QueryDispatcher(16));
    }

    public final Flow2 getHistoryById(long id) {
        return RoomHelper.createFlow(this.database, true, new String[]{"history"}, new HistoryQueries(id, 0));
    }
}
