package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.BoundFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters.StringListConverter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.db.EntityInsertAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dbutil.CloseableKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.Flow2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flows.FlowFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.IteratorContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sql.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.SQLiteConnection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.SQLiteStatement;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspend.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinRefresher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes the recycle_bin table. Every operation hands Intrinsics.execute a lambda whose
 * body takes a SQLiteConnection.
 */
public final class RecycleBinDaoImpl implements RecycleBinDao {
    private final AppDatabase __db;
    private final EntityInsertAdapter __insertAdapterOfRecycleBinEntity;
    /**
     * One converter per DAO instance, reachable from other classes only through the static
     * getContactConverters accessor.
     */
    private final StringListConverter __contactConverters = new StringListConverter();

    public RecycleBinDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        // Built once per DAO and reused by every insert$lambda$2 call.
        this.__insertAdapterOfRecycleBinEntity = new EntityUpsertBinder(this, 1);
    }

    /**
     * Static accessor so code outside this class can read the private converter; a null argument
     * throws.
     */
    public static final StringListConverter getContactConverters(RecycleBinDaoImpl recycleBinDaoImpl) {
        return recycleBinDaoImpl.__contactConverters;
    }

    /**
     * A COROUTINE_SUSPENDED result is returned as is so the caller can resume later. Any other
     * result is replaced by Unit.CoroutineResult, so a completed write yields no value.
     */
    public final Object refresh(RecycleBinRefresher continuation) {
        Object result = Intrinsics.execute(this.__db, continuation, new QueryDispatcher(18), false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    public final Object insert(final RecycleBinEntity entity, IteratorContinuation iteratorContinuation) {
        // Same suspension rule as refresh.
        Object result = Intrinsics.execute(this.__db, iteratorContinuation, new LambdaDispatcher(5, this, entity), false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    /**
     * Builds one placeholder per id, and the same list travels with the SQL so every element gets
     * bound. For example, three ids give three markers, bound at indices 1 to 3.
     */
    public final Object getByIds(List list, SuspendLambda continuation) {
        StringBuilder sbStringBuilder = Strings.newStringBuilder("SELECT * FROM recycle_bin WHERE id IN (");
        ResultKt.appendPlaceholders(list.size(), sbStringBuilder);
        sbStringBuilder.append(")");
        final String string = sbStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Unlike the writes, the result is returned unchanged, so the caller gets the row list or
        // the suspended marker.
        return Intrinsics.execute(this.__db, continuation, new BoundFunction(string, list, this, 2), true, false);
    }

    /**
     * Placeholders are built as in getByIds. The same id list goes to the binder so each marker
     * gets a value.
     */
    public final Object deleteByIds(List list, SuspendLambda continuation) {
        StringBuilder sbStringBuilder = Strings.newStringBuilder("DELETE FROM recycle_bin WHERE id IN (");
        ResultKt.appendPlaceholders(list.size(), sbStringBuilder);
        sbStringBuilder.append(")");
        Object result = Intrinsics.execute(this.__db, continuation, new BatchBinder(2, list, sbStringBuilder.toString()), false, true);
        // Same suspension rule as refresh.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    public final Flow2 observeRecycleBin() {
        // Observes the recycle_bin table, the same table every query here reads and writes.
        return FlowFactory.createFlow(this.__db, true, new String[]{"recycle_bin"}, new ItemClickListener(this, 5));
    }

    public final Object deleteById(final long j, SuspendLambda continuation) {
        Object result = Intrinsics.execute(this.__db, continuation, new HistoryQueries(j, 1), false, true);
        // Same suspension rule as refresh.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.CoroutineResult;
    }

    /**
     * Connection-level body of insert; the adapter built in the constructor performs the write.
     */
    public static void insert$lambda$2(RecycleBinDaoImpl recycleBinDaoImpl, RecycleBinEntity recycleBinEntity, SQLiteConnection sQLiteConnection) throws Exception {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        recycleBinDaoImpl.__insertAdapterOfRecycleBinEntity.insert(sQLiteConnection, recycleBinEntity);
    }

    /**
     * Binds each id as a long at 1-based positions in list order, then maps every row to a
     * RecycleBinEntity. Elements must be Numbers: a null or non-numeric element throws before any
     * row is read.
     */
    public static ArrayList getByIds$lambda$3(String str, List list, RecycleBinDaoImpl recycleBinDaoImpl, SQLiteConnection sQLiteConnection) {
        try {
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare(str);
            try {
                Iterator it = list.iterator();
                int i = 1;
                while (it.hasNext()) {
                    sQLiteStatementPrepare.bindLong(i, ((Number) it.next()).longValue());
                    i++;
                }
                // Indices are looked up by name once, before stepping, so they do not depend on
                // the table's column order.
                int iColumnIndexOf = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "rawContactId");
                int iColumnIndexOf2 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "id");
                int iColumnIndexOf3 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "name");
                int iColumnIndexOf4 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "prefix");
                int iColumnIndexOf5 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "firstName");
                int iColumnIndexOf6 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "middleName");
                int iColumnIndexOf7 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "lastName");
                int iColumnIndexOf8 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "suffix");
                int iColumnIndexOf9 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "source");
                int iColumnIndexOf10 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "photoUri");
                int iColumnIndexOf11 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "photoData");
                int iColumnIndexOf12 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "favourite");
                int iColumnIndexOf13 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "block");
                int iColumnIndexOf14 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "primaryPhoneNumber");
                int iColumnIndexOf15 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "workInfo");
                int iColumnIndexOf16 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "address");
                int iColumnIndexOf17 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "website");
                int iColumnIndexOf18 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "accountType");
                int iColumnIndexOf19 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "phoneNumbers");
                int iColumnIndexOf20 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "emails");
                int iColumnIndexOf21 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "deletedAt");
                // An id list that matches no row leaves this list empty rather than null.
                ArrayList arrayList = new ArrayList();
                while (sQLiteStatementPrepare.step()) {
                    // Arguments are positional. rawContactId comes before id, and most are
                    // strings, so swapping two lookups still compiles but silently swaps fields.
                    // photoData keeps SQL NULL as null. favourite and block are true for any
                    // nonzero value after the int cast, so 1 gives true and 0 gives false.
                    // phoneNumbers and emails go through different converters.
                    arrayList.add(new RecycleBinEntity(sQLiteStatementPrepare.getText(iColumnIndexOf), sQLiteStatementPrepare.getText(iColumnIndexOf2), sQLiteStatementPrepare.getText(iColumnIndexOf3), sQLiteStatementPrepare.getText(iColumnIndexOf4), sQLiteStatementPrepare.getText(iColumnIndexOf5), sQLiteStatementPrepare.getText(iColumnIndexOf6), sQLiteStatementPrepare.getText(iColumnIndexOf7), sQLiteStatementPrepare.getText(iColumnIndexOf8), sQLiteStatementPrepare.getText(iColumnIndexOf9), sQLiteStatementPrepare.getText(iColumnIndexOf10), sQLiteStatementPrepare.isNull(iColumnIndexOf11) ? null : sQLiteStatementPrepare.getBlob(iColumnIndexOf11), ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf12)) != 0, ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf13)) != 0, sQLiteStatementPrepare.getText(iColumnIndexOf14), sQLiteStatementPrepare.getText(iColumnIndexOf15), sQLiteStatementPrepare.getText(iColumnIndexOf16), sQLiteStatementPrepare.getText(iColumnIndexOf17), sQLiteStatementPrepare.getText(iColumnIndexOf18), StringListConverter.toList(sQLiteStatementPrepare.getText(iColumnIndexOf19)), StringListConverter.splitCsv(sQLiteStatementPrepare.getText(iColumnIndexOf20)), sQLiteStatementPrepare.getLong(iColumnIndexOf21)));
                }
                return arrayList;
            } finally {
                // Closes the statement whether mapping succeeds or throws.
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Uses the same row mapping as getByIds$lambda$3, newest deletedAt first. Rows that share a
     * deletedAt come back in no guaranteed order.
     */
    public static ArrayList loadAll(RecycleBinDaoImpl recycleBinDaoImpl, SQLiteConnection sQLiteConnection) {
        try {
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM recycle_bin ORDER BY deletedAt DESC");
            try {
                int iColumnIndexOf = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "rawContactId");
                int iColumnIndexOf2 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "id");
                int iColumnIndexOf3 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "name");
                int iColumnIndexOf4 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "prefix");
                int iColumnIndexOf5 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "firstName");
                int iColumnIndexOf6 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "middleName");
                int iColumnIndexOf7 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "lastName");
                int iColumnIndexOf8 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "suffix");
                int iColumnIndexOf9 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "source");
                int iColumnIndexOf10 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "photoUri");
                int iColumnIndexOf11 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "photoData");
                int iColumnIndexOf12 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "favourite");
                int iColumnIndexOf13 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "block");
                int iColumnIndexOf14 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "primaryPhoneNumber");
                int iColumnIndexOf15 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "workInfo");
                int iColumnIndexOf16 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "address");
                int iColumnIndexOf17 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "website");
                int iColumnIndexOf18 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "accountType");
                int iColumnIndexOf19 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "phoneNumbers");
                int iColumnIndexOf20 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "emails");
                int iColumnIndexOf21 = CloseableKt.columnIndexOf(sQLiteStatementPrepare, "deletedAt");
                ArrayList arrayList = new ArrayList();
                while (sQLiteStatementPrepare.step()) {
                    arrayList.add(new RecycleBinEntity(sQLiteStatementPrepare.getText(iColumnIndexOf), sQLiteStatementPrepare.getText(iColumnIndexOf2), sQLiteStatementPrepare.getText(iColumnIndexOf3), sQLiteStatementPrepare.getText(iColumnIndexOf4), sQLiteStatementPrepare.getText(iColumnIndexOf5), sQLiteStatementPrepare.getText(iColumnIndexOf6), sQLiteStatementPrepare.getText(iColumnIndexOf7), sQLiteStatementPrepare.getText(iColumnIndexOf8), sQLiteStatementPrepare.getText(iColumnIndexOf9), sQLiteStatementPrepare.getText(iColumnIndexOf10), sQLiteStatementPrepare.isNull(iColumnIndexOf11) ? null : sQLiteStatementPrepare.getBlob(iColumnIndexOf11), ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf12)) != 0, ((int) sQLiteStatementPrepare.getLong(iColumnIndexOf13)) != 0, sQLiteStatementPrepare.getText(iColumnIndexOf14), sQLiteStatementPrepare.getText(iColumnIndexOf15), sQLiteStatementPrepare.getText(iColumnIndexOf16), sQLiteStatementPrepare.getText(iColumnIndexOf17), sQLiteStatementPrepare.getText(iColumnIndexOf18), StringListConverter.toList(sQLiteStatementPrepare.getText(iColumnIndexOf19)), StringListConverter.splitCsv(sQLiteStatementPrepare.getText(iColumnIndexOf20)), sQLiteStatementPrepare.getLong(iColumnIndexOf21)));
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
        throw (T) thrown;
    }
}
