/*
 * Reads and writes the recycle_bin table of a Room database, one RecycleBinEntity per row. Each
 * suspending operation hands a block to DBUtil.performSuspending on the RoomDatabase given to the
 * constructor. Writes run as transactions and report only completion, while getByIds is a read
 * whose result passes straight back. getByIds and deleteByIds build an IN clause with one
 * placeholder per id. observeRecycleBin returns a Flow that Room re-runs whenever recycle_bin
 * changes. The static readers readRecycleBinEntities and loadAll turn result rows into entities
 * with the same column mapping.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.coroutines.Continuation;

import androidx.room.util.SQLiteStatementUtil;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters.StringListConverter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecycleBinDaoImpl implements RecycleBinDao {
    /**
     * Database that every operation and the observed Flow run against; set once in the constructor
     * and never replaced.
     */
    private final RoomDatabase __db;
    /**
     * Writes one entity per call; in the shown code only insert$lambda$2 uses it, on the
     * connection it is handed.
     */
    private final EntityInsertAdapter __insertAdapterOfRecycleBinEntity;
    /**
     * Converter instance reachable through getContactConverters; the row readers below call
     * StringListConverter's static methods instead.
     */
    private final StringListConverter __contactConverters = new StringListConverter();

    /**
     * Only stores the database and builds the insert adapter; nothing is opened or queried here.
     */
    public RecycleBinDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertAdapterOfRecycleBinEntity = new EntityUpsertBinder(this, 1);
    }

    /**
     * Static accessor that gives code outside this instance's methods the private converter field.
     */
    public static final StringListConverter getContactConverters(RecycleBinDaoImpl recycleBinDaoImpl) {
        return recycleBinDaoImpl.__contactConverters;
    }

    /**
     * A COROUTINE_SUSPENDED result is returned as is so the caller can resume later. Any other
     * result is replaced by Unit.INSTANCE, so a completed write yields no value.
     */
    public final Object refresh(Continuation continuation) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoQueryDispatcher(18), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insert(final RecycleBinEntity entity, Continuation iteratorContinuation) {
        // Write transaction (read-only false, in-transaction true); the block carries this DAO and
        // the entity, and a completed result is replaced by Unit.INSTANCE as in refresh.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoLambdaDispatcher(5, this, entity), iteratorContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object getByIds(List list, Continuation continuation) {
        // The SQL is built per call because the placeholder count follows the list size: a list of
        // three ids gives SELECT * FROM recycle_bin WHERE id IN (?,?,?).
        StringBuilder sbStringBuilder = new StringBuilder("SELECT * FROM recycle_bin WHERE id IN (");
        StringUtil.appendPlaceholders(sbStringBuilder, list.size());
        sbStringBuilder.append(")");
        final String string = sbStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Read-only and outside a transaction; unlike the write methods, whatever
        // performSuspending returns, the loaded rows or the suspended marker, goes back to the
        // caller unchanged. The SQL and the id list travel together so each placeholder can be
        // matched to one id.
        return DBUtil.performSuspending(this.__db, true, false, new DaoBoundQuery(string, list, this, 2), continuation);
    }

    public final Object deleteByIds(List list, Continuation continuation) {
        StringBuilder sbStringBuilder = new StringBuilder("DELETE FROM recycle_bin WHERE id IN (");
        StringUtil.appendPlaceholders(sbStringBuilder, list.size());
        sbStringBuilder.append(")");
        // Same placeholder scheme as getByIds, so two ids give DELETE FROM recycle_bin WHERE id IN
        // (?,?); the SQL and list go to the block together and the delete runs as a write
        // transaction.
        Object result = DBUtil.performSuspending(this.__db, false, true, new BatchBinder(2, list, sbStringBuilder.toString()), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow observeRecycleBin() {
        // Room runs the block when the Flow is collected and again after any write through this
        // database touches recycle_bin, so inserts and deletes made above reach a collector; each
        // query runs inside a transaction.
        return FlowUtil.createFlow(this.__db, true, new String[]{"recycle_bin"}, new DaoTargetQuery(this, 5));
    }

    public final Object deleteById(final long j, Continuation continuation) {
        // The id goes to the block as a primitive long; the delete runs in a write transaction
        // and, like the other writes, yields Unit once done.
        Object result = DBUtil.performSuspending(this.__db, false, true, new HistoryQueries(j, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static void insert$lambda$2(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity recycleBinEntity, SQLiteConnection sQLiteConnection) throws Exception {
        // Fails fast with a NullPointerException naming _connection if no connection was passed.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // Insertion goes through the adapter made in the constructor, on the connection given
        // here.
        recycleBinDaoImpl.__insertAdapterOfRecycleBinEntity.insert(sQLiteConnection, recycleBinEntity);
    }

    /**
     * Runs a prepared IN query and maps each row to a RecycleBinEntity. str must hold exactly one
     * placeholder per element of list, as getByIds builds it, and each element must be a Number.
     */
    public static ArrayList readRecycleBinEntities(String str, List list, RecycleBinDaoImpl recycleBinDaoImpl, SQLiteConnection sQLiteConnection) {
        try {
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(str);
            try {
                // Binds ids by position starting at 1, the first SQLite parameter index: for ids
                // 4, 7 and 9 the values go to indexes 1, 2 and 3. An element that is not a Number
                // fails the cast and surfaces through the catch below.
                Iterator it = list.iterator();
                int i = 1;
                while (it.hasNext()) {
                    sQLiteStatementPrepare.bindLong(i, ((Number) it.next()).longValue());
                    i++;
                }
                // Column indexes are resolved by name once, before any row is read, so the table's
                // column order does not matter and a missing column throws before the loop starts.
                int iColumnIndexOf = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "rawContactId");
                int iColumnIndexOf2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                int iColumnIndexOf3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                int iColumnIndexOf4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "prefix");
                int iColumnIndexOf5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "firstName");
                int iColumnIndexOf6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "middleName");
                int iColumnIndexOf7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lastName");
                int iColumnIndexOf8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "suffix");
                int iColumnIndexOf9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "source");
                int iColumnIndexOf10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "photoUri");
                int iColumnIndexOf11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "photoData");
                int iColumnIndexOf12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "favourite");
                int iColumnIndexOf13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "block");
                int iColumnIndexOf14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "primaryPhoneNumber");
                int iColumnIndexOf15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "workInfo");
                int iColumnIndexOf16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
                int iColumnIndexOf17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "website");
                int iColumnIndexOf18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "accountType");
                int iColumnIndexOf19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "phoneNumbers");
                int iColumnIndexOf20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "emails");
                int iColumnIndexOf21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deletedAt");
                ArrayList arrayList = new ArrayList();
                // step() returns false after the last row, so no match yields an empty list, never
                // null.
                while (sQLiteStatementPrepare.step()) {
                    // Arguments follow the RecycleBinEntity constructor order, and loadAll repeats
                    // it exactly; change both together. photoData is null when its column is NULL,
                    // favourite and block become true for any nonzero value, phoneNumbers are
                    // parsed as JSON and emails are split as CSV.
                    arrayList.add(new RecycleBinEntity(sQLiteStatementPrepare.getText(iColumnIndexOf), sQLiteStatementPrepare.getText(iColumnIndexOf2), sQLiteStatementPrepare.getText(iColumnIndexOf3), sQLiteStatementPrepare.getText(iColumnIndexOf4), sQLiteStatementPrepare.getText(iColumnIndexOf5), sQLiteStatementPrepare.getText(iColumnIndexOf6), sQLiteStatementPrepare.getText(iColumnIndexOf7), sQLiteStatementPrepare.getText(iColumnIndexOf8), sQLiteStatementPrepare.getText(iColumnIndexOf9), sQLiteStatementPrepare.getText(iColumnIndexOf10), sQLiteStatementPrepare.isNull(iColumnIndexOf11) ? null : sQLiteStatementPrepare.getBlob(iColumnIndexOf11), ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf12)) != 0, ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf13)) != 0, sQLiteStatementPrepare.getText(iColumnIndexOf14), sQLiteStatementPrepare.getText(iColumnIndexOf15), sQLiteStatementPrepare.getText(iColumnIndexOf16), sQLiteStatementPrepare.getText(iColumnIndexOf17), sQLiteStatementPrepare.getText(iColumnIndexOf18), StringListConverter.fromJson(sQLiteStatementPrepare.getText(iColumnIndexOf19)), StringListConverter.splitCsv(sQLiteStatementPrepare.getText(iColumnIndexOf20)), sQLiteStatementPrepare.getLong(iColumnIndexOf21)));
                }
                return arrayList;
            } finally {
                // Closes the statement on return and on every failure from binding, column lookup
                // or row mapping.
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            // Rethrows the same throwable unwrapped, so checked SQLite errors reach the caller
            // without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Uses the same row mapping as readRecycleBinEntities, newest deletedAt first. Rows that share a
     * deletedAt come back in no guaranteed order.
     */
    public static ArrayList loadAll(RecycleBinDaoImpl recycleBinDaoImpl, SQLiteConnection sQLiteConnection) {
        try {
            // Fixed SQL with no parameters, so nothing is bound before the column lookups.
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM recycle_bin ORDER BY deletedAt DESC");
            try {
                // Same name-based lookups as readRecycleBinEntities; any schema change to
                // recycle_bin must be mirrored in both readers.
                int iColumnIndexOf = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "rawContactId");
                int iColumnIndexOf2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "id");
                int iColumnIndexOf3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                int iColumnIndexOf4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "prefix");
                int iColumnIndexOf5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "firstName");
                int iColumnIndexOf6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "middleName");
                int iColumnIndexOf7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lastName");
                int iColumnIndexOf8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "suffix");
                int iColumnIndexOf9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "source");
                int iColumnIndexOf10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "photoUri");
                int iColumnIndexOf11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "photoData");
                int iColumnIndexOf12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "favourite");
                int iColumnIndexOf13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "block");
                int iColumnIndexOf14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "primaryPhoneNumber");
                int iColumnIndexOf15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "workInfo");
                int iColumnIndexOf16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "address");
                int iColumnIndexOf17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "website");
                int iColumnIndexOf18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "accountType");
                int iColumnIndexOf19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "phoneNumbers");
                int iColumnIndexOf20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "emails");
                int iColumnIndexOf21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "deletedAt");
                ArrayList arrayList = new ArrayList();
                while (sQLiteStatementPrepare.step()) {
                    arrayList.add(new RecycleBinEntity(sQLiteStatementPrepare.getText(iColumnIndexOf), sQLiteStatementPrepare.getText(iColumnIndexOf2), sQLiteStatementPrepare.getText(iColumnIndexOf3), sQLiteStatementPrepare.getText(iColumnIndexOf4), sQLiteStatementPrepare.getText(iColumnIndexOf5), sQLiteStatementPrepare.getText(iColumnIndexOf6), sQLiteStatementPrepare.getText(iColumnIndexOf7), sQLiteStatementPrepare.getText(iColumnIndexOf8), sQLiteStatementPrepare.getText(iColumnIndexOf9), sQLiteStatementPrepare.getText(iColumnIndexOf10), sQLiteStatementPrepare.isNull(iColumnIndexOf11) ? null : sQLiteStatementPrepare.getBlob(iColumnIndexOf11), ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf12)) != 0, ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf13)) != 0, sQLiteStatementPrepare.getText(iColumnIndexOf14), sQLiteStatementPrepare.getText(iColumnIndexOf15), sQLiteStatementPrepare.getText(iColumnIndexOf16), sQLiteStatementPrepare.getText(iColumnIndexOf17), sQLiteStatementPrepare.getText(iColumnIndexOf18), StringListConverter.fromJson(sQLiteStatementPrepare.getText(iColumnIndexOf19)), StringListConverter.splitCsv(sQLiteStatementPrepare.getText(iColumnIndexOf20)), sQLiteStatementPrepare.getLong(iColumnIndexOf21)));
                }
                return arrayList;
            } finally {
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time; the
        // RuntimeException return type lets callers write throw sneakyThrow(th), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
