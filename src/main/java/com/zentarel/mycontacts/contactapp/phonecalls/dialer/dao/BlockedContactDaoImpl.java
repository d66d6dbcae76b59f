package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockContactContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.UnblockNumberContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.OoooO00;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.OyIbF7L6XB;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.cWbN6pumKk;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oooo.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.BsUTWEAMAI;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.eyd3OXAZgV;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

import java.util.List;

/**
 * Data access for the blocked_contacts table. Each operation runs through OooO0o0.o0OoOo0 with the
 * caller's continuation.
 */
public final class BlockedContactDaoImpl implements ContactDaoMarker {
    private final OoooO00 db;
    private final cWbN6pumKk updateAdapter;
    private final OyIbF7L6XB insertAdapter = new BlockEntityInsertAdapter(0);
    /**
     * Kind 0 binds only the id, so deletes match by id alone.
     */
    private final cWbN6pumKk deleteAdapter = new EntityStatementBinder(0);

    public BlockedContactDaoImpl(OoooO00 appDatabase) {
        this.db = appDatabase;
        // Kind 1 rewrites every column of the row whose id matches the entity.
        this.updateAdapter = new EntityStatementBinder(1);
    }

    /**
     * These static helpers take the DAO explicitly and act on the connection they are given.
     */
    public static void insertAllOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, List list, HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "_connection");
        blockedContactDaoImpl.insertAdapter.DxDJysLV5r(connection, list);
    }

    public static void insertOneOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, BlockEntity blockEntity, HISPj7KHQ7 connection) throws Exception {
        OooO0o0.OoooO00(connection, "_connection");
        blockedContactDaoImpl.insertAdapter.eyd3OXAZgV(connection, blockEntity);
    }

    public static void deleteAllOnConnection(BlockedContactDaoImpl blockedContactDaoImpl, List list, HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "_connection");
        blockedContactDaoImpl.deleteAdapter.eyd3OXAZgV(connection, list);
    }

    public final Object blockContact(BlockEntity blockEntity, BlockContactContinuation continuation) {
        Object execute = OooO0o0.o0OoOo0(this.db, continuation, new LambdaDispatcher(0, this, blockEntity), false, true);
        // A suspended execution returns the suspension marker; otherwise the result is replaced by
        // the fixed value OooOo0.HISPj7KHQ7.
        return execute == com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7.COROUTINE_SUSPENDED ? execute : OooOo0.HISPj7KHQ7;
    }

    public final Object clearAll(eyd3OXAZgV continuation) {
        // The flags differ per operation: clearAll passes true, true; getAllBlocked passes true,
        // false; the write operations pass false, true.
        return OooO0o0.o0OoOo0(this.db, continuation, new QueryDispatcher(12), true, true);
    }

    public final Object deleteList(List list, eyd3OXAZgV continuation) {
        Object execute = OooO0o0.o0OoOo0(this.db, continuation, new ContactTransactionTask(this, list, 0), false, true);
        return execute == com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7.COROUTINE_SUSPENDED ? execute : OooOo0.HISPj7KHQ7;
    }

    public final Object insertList(List list, eyd3OXAZgV continuation) {
        Object execute = OooO0o0.o0OoOo0(this.db, continuation, new ContactTransactionTask(this, list, 1), false, true);
        return execute == com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7.COROUTINE_SUSPENDED ? execute : OooOo0.HISPj7KHQ7;
    }

    public final Object getAllBlocked(eyd3OXAZgV continuation) {
        return OooO0o0.o0OoOo0(this.db, continuation, new QueryDispatcher(11), true, false);
    }

    public final OooO0OO observeBlockedContacts(String str) {
        // The table list names blocked_contacts, the table the kind 1 query reads. A null str
        // returns all active blocks.
        return BsUTWEAMAI.R7N8DF4OVS(this.db, true, new String[]{"blocked_contacts"}, new BlockDaoQuery(str, 1));
    }

    public final Object unblockNumber(String str, UnblockNumberContinuation continuation) {
        // Unlike blockContact, the raw result is returned, which is the changed-row count from
        // kind 0.
        return OooO0o0.o0OoOo0(this.db, continuation, new BlockDaoQuery(str, 0), false, true);
    }
}
