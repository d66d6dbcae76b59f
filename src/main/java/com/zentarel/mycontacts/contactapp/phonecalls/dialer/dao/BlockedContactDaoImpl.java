/*
 * Exposes suspending operations on the blocked_contacts table, each handed to
 * DBUtil.performSuspending together with a task object that receives the SQLiteConnection. Most
 * writes return Unit once they complete. unblockNumber returns the changed-row count produced by
 * BlockDaoQuery kind 0, and observeBlockedContacts returns a Flow built on BlockDaoQuery kind 1.
 * The static helpers run this instance's insert and delete adapters on a connection supplied by
 * the caller.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;

import java.util.List;

/**
 * Data access for the blocked_contacts table. Each operation runs through DBUtil.performSuspending with the
 * caller's continuation.
 */
public final class BlockedContactDaoImpl implements ContactDaoMarker {
    private final RoomDatabase db;
    private final EntityDeleteOrUpdateAdapter updateAdapter;
    private final EntityInsertAdapter insertAdapter = new MultiEntityInsertAdapter(0);
    /**
     * Built with kind 0, so each delete matches a single row by its block id.
     */
    private final EntityDeleteOrUpdateAdapter deleteAdapter = new EntityStatementBinder(0);

    public BlockedContactDaoImpl(RoomDatabase appDatabase) {
        this.db = appDatabase;
        // Kind 1 binds every column and updates the row that has the entity's own id.
        this.updateAdapter = new EntityStatementBinder(1);
    }

    /**
     * The connection is checked for null before anything is inserted, then the whole list goes
     * through insertAdapter on that connection.
     */
    public static void insertAllOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, List list, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        blockedContactDaoImpl.insertAdapter.insert(connection, list);
    }

    /**
     * Same as the list helper, but for one BlockEntity.
     */
    public static void insertOneOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, BlockEntity blockEntity, SQLiteConnection connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        blockedContactDaoImpl.insertAdapter.insert(connection, blockEntity);
    }

    /**
     * Deletes each listed BlockEntity by id through deleteAdapter's handleMultiple on the given
     * connection.
     */
    public static void deleteAllOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, List list, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        blockedContactDaoImpl.deleteAdapter.handleMultiple(connection, list);
    }

    public final Object blockContact(BlockEntity blockEntity, Continuation continuation) {
        // The flags false, true request a writable connection inside a transaction, and
        // DaoLambdaDispatcher captures this DAO and the entity to block.
        Object execute = DBUtil.performSuspending(this.db, false, true, new DaoLambdaDispatcher(0, this, blockEntity), continuation);
        // A suspended execution returns the suspension marker; otherwise the result is replaced by
        // the fixed value Unit.INSTANCE.
        return execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public final Object loadBlockedNumbers(Continuation continuation) {
        // Reads the active blocks (SELECT * ... WHERE isActive = 1). The flags differ per
        // operation: loadBlockedNumbers passes true, true; getAllBlocked (the active count) passes
        // true, false; the write operations pass false, true.
        return DBUtil.performSuspending(this.db, true, true, new DaoQueryDispatcher(12), continuation);
    }

    public final Object deleteList(List list, Continuation continuation) {
        Object execute = DBUtil.performSuspending(this.db, false, true, new ContactTransactionTask(this, list, 0), continuation);
        return execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public final Object insertList(List list, Continuation continuation) {
        Object execute = DBUtil.performSuspending(this.db, false, true, new ContactTransactionTask(this, list, 1), continuation);
        return execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public final Object getAllBlocked(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new DaoQueryDispatcher(11), continuation);
    }

    public final Flow observeBlockedContacts(String str) {
        // Passing the table name makes the Flow run BlockDaoQuery kind 1 again whenever
        // blocked_contacts changes; a null str lists every active block.
        return FlowUtil.createFlow(this.db, true, new String[]{"blocked_contacts"}, new BlockDaoQuery(str, 1));
    }

    public final Object unblockNumber(String str, Continuation continuation) {
        // Unlike the other writes, the result is not replaced by Unit, so the caller receives
        // either the Integer row count or the suspension marker.
        return DBUtil.performSuspending(this.db, false, true, new BlockDaoQuery(str, 0), continuation);
    }
}
