/*
 * Runs one of seven database actions on the SQLiteConnection passed to invoke, chosen by
 * caseIndex, with firstArg and secondArg as that action's operands. Cases 0, 2, 4, 5 and 6 hand
 * the pair to a static helper of a DAO and return Unit. Case 1 returns what
 * ContactDaoImpl.getContactByRawContactId$lambda$12 returns. Case 3 runs a history query itself
 * and maps its rows. Any throwable raised by a case leaves invoke as the same object, checked ones
 * included.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;

import java.util.ArrayList;

/**
 * The DAOs' connection lambdas 0 to 6, moved out of LambdaDispatcher (a class merging them with
 * screen lambdas) so that the database layer does not depend on the screens. firstArg and
 * secondArg are the captured values; obj is the SQLiteConnection.
 */
public final class DaoLambdaDispatcher implements Function1 {
    /**
     * Chooses the case invoke runs: 0 to 6 are handled, and any other value throws
     * IllegalArgumentException on the first invoke rather than at construction.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The argument order depends on the case: the DAO comes first in cases 0, 2, 4, 5 and 6 but
     * second in case 1, after the String; case 3 takes the start and end callDate as Long values.
     * A mismatch fails only inside invoke, as a ClassCastException.
     */
    public DaoLambdaDispatcher(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps every case so that the catch below can pass any throwable on without wrapping it.
        try {
        Unit unit = Unit.INSTANCE;
        Object dispatchResult2 = this.secondArg;
        Object dispatchResult = this.firstArg;
        switch (this.caseIndex) {
                case 0:
                    BlockedContactDaoImpl.insertOneOnConnection((BlockedContactDaoImpl) dispatchResult, (BlockEntity) dispatchResult2, (SQLiteConnection) obj);
                    return unit;
                case 1:
                    return ContactDaoImpl.getContactByRawContactId$lambda$12((String) dispatchResult, (ContactDaoImpl) dispatchResult2, (SQLiteConnection) obj);
                case 2:
                    ContactDaoImpl.updateContact$lambda((ContactDaoImpl) dispatchResult, (ContactEntity) dispatchResult2, (SQLiteConnection) obj);
                    return unit;
                case 3:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection2, "_connection");
                    // Among history rows dated between the two bounds, picks the ten contacts with
                    // the most calls, breaking ties by the later last call. It then joins back to
                    // return each contact's latest call in that range, newest first. Rows with a
                    // NULL contactId are excluded, so every returned entity has a contactId. If
                    // two rows of one contact share that latest callDate, both are returned.
                    SQLiteStatement prepare = connection2.prepare("\n    SELECT h.*\n    FROM history h\n    INNER JOIN (\n        SELECT contactId, COUNT(*) AS callCount, MAX(callDate) AS lastCallDate\n        FROM history\n        WHERE callDate BETWEEN ? AND ?\n          AND contactId IS NOT NULL\n        GROUP BY contactId\n        ORDER BY callCount DESC, lastCallDate DESC\n        LIMIT 10\n    ) agg\n    ON h.contactId = agg.contactId AND h.callDate = agg.lastCallDate\n    ORDER BY h.callDate DESC\n");
                    try {
                        Long l = (Long) dispatchResult;
                        // A null bound is bound as SQL NULL, and BETWEEN with a NULL side is never
                        // true, so either bound being null yields an empty list.
                        if (l == null) {
                            prepare.bindNull(1);
                        } else {
                            prepare.bindLong(1, l.longValue());
                        }
                        Long l2 = (Long) dispatchResult2;
                        if (l2 == null) {
                            prepare.bindNull(2);
                        } else {
                            prepare.bindLong(2, l2.longValue());
                        }
                        // A missing column throws here; the catch below still closes the statement
                        // before the throwable moves on.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "phoneNumber");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactName");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callType");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callDate");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callDuration");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "rawId");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactId");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "simId");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            // Uses the same HistoryEntity mapping as cases 16 and 17 of
                            // DaoQueryDispatcher: contactName, rawId and contactId become null on
                            // a NULL column, and callType and simId are narrowed to int.
                            arrayList.add(new HistoryEntity(prepare.getLong(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3), (int) prepare.getLong(columnIndexOrThrow4), prepare.getLong(columnIndexOrThrow5), prepare.getText(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow7)), prepare.isNull(columnIndexOrThrow8) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow8)), (int) prepare.getLong(columnIndexOrThrow9)));
                        }
                        // The statement is closed here on success and in the catch on failure, so
                        // exactly one of the two closes it.
                        prepare.close();
                        return arrayList;
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                case 4:
                    HistoryDaoImpl.insertHistoryStatic$lambda$0((HistoryDaoImpl) dispatchResult, (HistoryEntity) dispatchResult2, (SQLiteConnection) obj);
                    return unit;
                case 5:
                    RecycleBinDaoImpl.insert$lambda$2((RecycleBinDaoImpl) dispatchResult, (RecycleBinEntity) dispatchResult2, (SQLiteConnection) obj);
                    return unit;
                case 6:
                    SearchDaoImpl.insert$lambda$1((SearchDaoImpl) dispatchResult, (SearchEntity) dispatchResult2, (SQLiteConnection) obj);
                    return unit;
            default:
                throw new IllegalArgumentException("caseIndex " + this.caseIndex);
        }
        } catch (Throwable th2) {
            // Rethrows the original throwable unchanged, including checked ones.
            throw rethrow(th2);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable can be thrown without a
     * throws clause; the erased cast does nothing at runtime. The RuntimeException return type
     * lets the caller write throw rethrow(...), which ends the branch for the compiler although
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
