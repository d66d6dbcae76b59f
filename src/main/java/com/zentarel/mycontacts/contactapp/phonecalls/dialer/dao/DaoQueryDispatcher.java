/*
 * Runs one of ten fixed SQL statements on the SQLiteConnection passed to invoke, chosen by the
 * functionId set at construction. They cover the count and list of active blocked entries, the
 * distinct contact sources, duplicate numbers and names per source, the whole call history,
 * clearing recycle_bin and search, and the search history. Each case checks the connection,
 * prepares its statement, and looks up column indexes by name where it reads SELECT *. It then
 * steps through the rows into entities and closes the statement in a finally block, whether the
 * mapping returns or throws. The instance holds only functionId, so it can be invoked repeatedly,
 * each time with a connection.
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
import java.util.List;

/**
 * The DAOs' queries 11 to 20 on the SQLiteConnection given to invoke, moved out of
 * arrayflow.QueryDispatcher (a class merging them with unrelated lambdas) so that the database
 * layer does not depend on the screens.
 */
public final class DaoQueryDispatcher implements Function1 {
    public final int functionId;

    /**
     * There is no range check here; an id without a case is only noticed when invoke reaches the
     * default branch.
     */
    public DaoQueryDispatcher(int i) {
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the two DELETE cases, which produce no rows.
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 11:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Fails fast on a null connection before anything is prepared, so no statement is
                // left open.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                String str2 = "SELECT COUNT(*) FROM blocked_contacts WHERE isActive = 1";
                SQLiteStatement prepare = connection.prepare(str2);
                try {
                    SQLiteStatement statement3 = prepare;
                    int count = 0;
                    // COUNT(*) without GROUP BY always yields one row, so the 0 default applies
                    // only if step finds none. The long is narrowed to int, which keeps the value
                    // while the count stays below 2^31.
                    if (statement3.step()) {
                        count = (int) statement3.getLong(0);
                    }
                    // Returned boxed because invoke returns Object.
                    return Integer.valueOf(count);
                } finally {
                    prepare.close();
                }
            case 12:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                String str3 = "SELECT * FROM blocked_contacts WHERE isActive = 1";
                SQLiteStatement prepare2 = connection2.prepare(str3);
                try {
                    SQLiteStatement statement4 = prepare2;
                    // Indexes are looked up by name once, before the loop, so the mapping does not
                    // depend on the table's column positions. A missing column throws here, and
                    // the finally still closes the statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "rawId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "contactId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "contactName");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "phoneNumber");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "source");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "blockedAt");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "reason");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "isActive");
                    ArrayList arrayList = new ArrayList();
                    while (statement4.step()) {
                        // The constructor order differs from the column order: blockedAt first,
                        // then id, rawId, contactId, contactName, phoneNumber, source, the
                        // isActive flag and reason last. id is read as text; rawId, contactId and
                        // reason become null on a NULL column. isActive turns the stored integer
                        // into a boolean, with 1 giving true, and since the WHERE keeps only
                        // isActive = 1, every returned entity has it true.
                        BlockEntity blockEntity = new BlockEntity(statement4.getLong(columnIndexOrThrow7), statement4.getText(columnIndexOrThrow), statement4.isNull(columnIndexOrThrow2) ? null : statement4.getText(columnIndexOrThrow2), statement4.isNull(columnIndexOrThrow3) ? null : statement4.getText(columnIndexOrThrow3), statement4.getText(columnIndexOrThrow4), statement4.getText(columnIndexOrThrow5), statement4.getText(columnIndexOrThrow6), ((int) statement4.getLong(columnIndexOrThrow9)) != 0, statement4.isNull(columnIndexOrThrow8) ? null : statement4.getText(columnIndexOrThrow8));
                        arrayList.add(blockEntity);
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            case 13:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection3, "_connection");
                // Leaves out NULL and empty sources, and DISTINCT lists each source once. With no
                // ORDER BY, the list comes in whatever order SQLite returns.
                String str4 = "SELECT DISTINCT source FROM contacts2 WHERE source IS NOT NULL AND source != ''";
                SQLiteStatement prepare3 = connection3.prepare(str4);
                try {
                    SQLiteStatement statement5 = prepare3;
                    ArrayList arrayList2 = new ArrayList();
                    while (statement5.step()) {
                        arrayList2.add(statement5.getText(0));
                    }
                    return arrayList2;
                } finally {
                    prepare3.close();
                }
            case 14:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection4, "_connection");
                // primaryPhoneNumber is aliased to name, so this case and case 15 share one row
                // shape: source, value and count. Grouping is per source, so a number held by
                // three contacts of one source gives one row with count 3. A number held once in
                // each of two sources gives no row. Rows are sorted by source, then by the highest
                // count first.
                String duplicateNumbersQuery = "\n        SELECT source, primaryPhoneNumber as name, COUNT(*) as duplicate_count\n        FROM contacts2 \n        WHERE primaryPhoneNumber IS NOT NULL AND primaryPhoneNumber != ''\n        GROUP BY source, primaryPhoneNumber \n        HAVING COUNT(*) > 1\n        ORDER BY source, duplicate_count DESC\n    ";
                SQLiteStatement prepare4 = connection4.prepare(duplicateNumbersQuery);
                try {
                    SQLiteStatement statement6 = prepare4;
                    ArrayList arrayList3 = new ArrayList();
                    while (statement6.step()) {
                        // Reads columns by position 0 to 2, matching the SELECT list, so
                        // reordering that list changes which field gets which value.
                        DuplicateContactResult duplicateContactResult = new DuplicateContactResult(statement6.getText(0), statement6.getText(1), (int) statement6.getLong(2));
                        arrayList3.add(duplicateContactResult);
                    }
                    return arrayList3;
                } finally {
                    prepare4.close();
                }
            case 15:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection5, "_connection");
                // Same grouping and ordering as case 14, applied to the name column, with NULL and
                // empty names left out.
                String duplicateNamesQuery = "\n        SELECT source, name, COUNT(*) as duplicate_count\n        FROM contacts2 \n        WHERE name IS NOT NULL AND name != ''\n        GROUP BY source, name \n        HAVING COUNT(*) > 1\n        ORDER BY source, duplicate_count DESC\n    ";
                SQLiteStatement prepare5 = connection5.prepare(duplicateNamesQuery);
                try {
                    SQLiteStatement statement7 = prepare5;
                    ArrayList arrayList4 = new ArrayList();
                    while (statement7.step()) {
                        DuplicateContactResult duplicateContactResult2 = new DuplicateContactResult(statement7.getText(0), statement7.getText(1), (int) statement7.getLong(2));
                        arrayList4.add(duplicateContactResult2);
                    }
                    return arrayList4;
                } finally {
                    prepare5.close();
                }
            case 16:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection6, "_connection");
                // Every history row, newest callDate first, with no limit.
                String str5 = "SELECT * FROM history ORDER BY callDate DESC";
                SQLiteStatement prepare6 = connection6.prepare(str5);
                try {
                    SQLiteStatement statement8 = prepare6;
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "id");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "phoneNumber");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "contactName");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "callType");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "callDate");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "callDuration");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "rawId");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "contactId");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "simId");
                    ArrayList arrayList5 = new ArrayList();
                    while (statement8.step()) {
                        // HistoryEntity takes id, phoneNumber, contactName, callType, callDate,
                        // callDuration, rawId, contactId and simId in that order. contactName,
                        // rawId and contactId become null on a NULL column, while callType and
                        // simId are narrowed from long to int.
                        HistoryEntity historyEntity = new HistoryEntity(statement8.getLong(columnIndexOrThrow10), statement8.getText(columnIndexOrThrow11), statement8.isNull(columnIndexOrThrow12) ? null : statement8.getText(columnIndexOrThrow12), (int) statement8.getLong(columnIndexOrThrow13), statement8.getLong(columnIndexOrThrow14), statement8.getText(columnIndexOrThrow15), statement8.isNull(columnIndexOrThrow16) ? null : Long.valueOf(statement8.getLong(columnIndexOrThrow16)), statement8.isNull(columnIndexOrThrow17) ? null : Long.valueOf(statement8.getLong(columnIndexOrThrow17)), (int) statement8.getLong(columnIndexOrThrow18));
                        arrayList5.add(historyEntity);
                    }
                    return arrayList5;
                } finally {
                    prepare6.close();
                }
            case 17:
                SQLiteConnection connection7 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection7, "_connection");
                // Runs the same query and the same row mapping as case 16.
                String str6 = "SELECT * FROM history ORDER BY callDate DESC";
                SQLiteStatement prepare7 = connection7.prepare(str6);
                try {
                    SQLiteStatement statement9 = prepare7;
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "id");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "phoneNumber");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "contactName");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "callType");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "callDate");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "callDuration");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "rawId");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "contactId");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "simId");
                    ArrayList arrayList6 = new ArrayList();
                    while (statement9.step()) {
                        HistoryEntity historyEntity2 = new HistoryEntity(statement9.getLong(columnIndexOrThrow19), statement9.getText(columnIndexOrThrow20), statement9.isNull(columnIndexOrThrow21) ? null : statement9.getText(columnIndexOrThrow21), (int) statement9.getLong(columnIndexOrThrow22), statement9.getLong(columnIndexOrThrow23), statement9.getText(columnIndexOrThrow24), statement9.isNull(columnIndexOrThrow25) ? null : Long.valueOf(statement9.getLong(columnIndexOrThrow25)), statement9.isNull(columnIndexOrThrow26) ? null : Long.valueOf(statement9.getLong(columnIndexOrThrow26)), (int) statement9.getLong(columnIndexOrThrow27));
                        arrayList6.add(historyEntity2);
                    }
                    return arrayList6;
                } finally {
                    prepare7.close();
                }
            case 18:
                SQLiteConnection connection8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection8, "_connection");
                // Removes every row of recycle_bin; step runs the statement once, its result is
                // not read, and the case returns Unit.
                String str7 = "DELETE FROM recycle_bin";
                SQLiteStatement prepare8 = connection8.prepare(str7);
                try {
                    prepare8.step();
                    return unit;
                } finally {
                    prepare8.close();
                }
            case 19:
                SQLiteConnection connection9 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection9, "_connection");
                // Clears every row of the search table the same way and returns Unit.
                String str8 = "DELETE FROM search";
                SQLiteStatement prepare9 = connection9.prepare(str8);
                try {
                    prepare9.step();
                    return unit;
                } finally {
                    prepare9.close();
                }
            case 20:
                SQLiteConnection connection10 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection10, "_connection");
                // The search history, newest searchDate first.
                String str9 = "SELECT * FROM search ORDER BY searchDate DESC";
                SQLiteStatement prepare10 = connection10.prepare(str9);
                try {
                    SQLiteStatement statement10 = prepare10;
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "id");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "searchQuery");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "searchDate");
                    ArrayList arrayList7 = new ArrayList();
                    while (statement10.step()) {
                        // SearchEntity takes id, then searchDate, then searchQuery, an order that
                        // differs from the index lookups above. id and searchDate are both long,
                        // so swapping them would still compile.
                        SearchEntity searchEntity = new SearchEntity(statement10.getLong(columnIndexOrThrow28), statement10.getLong(columnIndexOrThrow30), statement10.getText(columnIndexOrThrow29));
                        arrayList7.add(searchEntity);
                    }
                    return arrayList7;
                } finally {
                    prepare10.close();
                }
            default:
                // The message carries the id, so an unhandled value shows which one was asked for.
                throw new IllegalArgumentException("functionId " + this.functionId);
        }
    }
}
