/*
 * Runs one of several operations chosen by an integer kind, applying it to an argument string
 * captured at construction. Kinds 0 to 4 take a SQLiteConnection, prepare one SQL statement and
 * bind the argument to it. They close the statement in a finally block whether stepping succeeds
 * or throws. Kind 0 deactivates blocks for a number, kind 1 lists active blocks matching a search,
 * kinds 2 and 3 list repeated phone numbers or names within a source, and kind 4 lists search rows
 * for one query. Kind 5 tests a SpeedDialItem, any other kind combines a String with the argument,
 * and every throwable is rethrown unchecked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import kotlin.text.StringsKt;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

/**
 * The object passed to invoke must match the kind: a SQLiteConnection for kinds 0 to 4, a
 * SpeedDialItem for kind 5 and a String for any other kind, or the cast throws ClassCastException,
 * which is rethrown as is.
 */
public final class BlockDaoQuery implements Function1 {
    // Selects which query or check this function runs on the captured argument
    public final int kind;
    /**
     * Captured once and used as the phone number, search text, source or comparison value
     * depending on kind; only kind 1 checks it for null before binding.
     */
    public final String argument;

    public BlockDaoQuery(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int totalChanges;
            switch (this.kind) {
                case 0:
                    String phoneNumber = this.argument;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Matching rows are not removed; they stay in the table with isActive 0, so
                    // kind 1, which filters on isActive = 1, stops returning them.
                    SQLiteStatement prepare = connection.prepare("UPDATE blocked_contacts SET isActive = 0 WHERE phoneNumber = ?");
                    try {
                        prepare.bindText(1, phoneNumber);
                        prepare.step();
                        // Read on the same connection right after step, and boxed as the Integer
                        // result.
                        totalChanges = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        return Integer.valueOf(totalChanges);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws; every SQL kind below follows the same pattern.
                        prepare.close();
                    }
                case 1:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection2, "_connection");
                    // The same text fills all three placeholders. When it is null, the test ? IS
                    // NULL is true and every active row is returned. Otherwise a row matches if
                    // its name or number contains the text, so "55" matches a number such as
                    // "0155123". Newest blockedAt comes first.
                    SQLiteStatement prepare2 = connection2.prepare("\n        SELECT * FROM blocked_contacts\n        WHERE isActive = 1\n        AND (? IS NULL OR contactName LIKE '%' || ? || '%' OR phoneNumber LIKE '%' || ? || '%')\n        ORDER BY blockedAt DESC\n    ");
                    try {
                        String query = this.argument;
                        // Each placeholder needs its own bind call, and bindNull carries a null
                        // query into SQL as NULL so the IS NULL test can see it.
                        if (query == null) {
                            prepare2.bindNull(1);
                        } else {
                            prepare2.bindText(1, query);
                        }
                        if (query == null) {
                            prepare2.bindNull(2);
                        } else {
                            prepare2.bindText(2, query);
                        }
                        if (query == null) {
                            prepare2.bindNull(3);
                        } else {
                            prepare2.bindText(3, query);
                        }
                        // Column positions are resolved by name once, before the loop, and a
                        // column absent from SELECT * throws here rather than on each row.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "rawId");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "contactId");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "contactName");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "phoneNumber");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "source");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "blockedAt");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "reason");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isActive");
                        ArrayList arrayList = new ArrayList();
                        while (prepare2.step()) {
                            // BlockEntity takes blockedAt first, then id, rawId, contactId,
                            // contactName, phoneNumber, source, the active flag and reason. rawId,
                            // contactId and reason are checked with isNull, and isActive is read
                            // as a long where any nonzero value means true.
                            arrayList.add(new BlockEntity(prepare2.getLong(columnIndexOrThrow7), prepare2.getText(columnIndexOrThrow), prepare2.isNull(columnIndexOrThrow2) ? null : prepare2.getText(columnIndexOrThrow2), prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.getText(columnIndexOrThrow3), prepare2.getText(columnIndexOrThrow4), prepare2.getText(columnIndexOrThrow5), prepare2.getText(columnIndexOrThrow6), ((int) prepare2.getLong(columnIndexOrThrow9)) != 0, prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.getText(columnIndexOrThrow8)));
                        }
                        return arrayList;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    String phoneSource = this.argument;
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection3, "_connection");
                    // Yields each primaryPhoneNumber found on more than one contacts2 row of the
                    // given source, skipping NULL and empty values, in ascending order. For
                    // example, rows with numbers A, A and B yield only A.
                    SQLiteStatement prepare3 = connection3.prepare("\n        SELECT DISTINCT primaryPhoneNumber FROM contacts2 \n        WHERE source = ? AND primaryPhoneNumber IS NOT NULL AND primaryPhoneNumber != ''\n        GROUP BY primaryPhoneNumber \n        HAVING COUNT(*) > 1\n        ORDER BY primaryPhoneNumber\n    ");
                    try {
                        prepare3.bindText(1, phoneSource);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.step()) {
                            // Column 0 is the only selected column.
                            arrayList2.add(prepare3.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    String nameSource = this.argument;
                    SQLiteConnection connection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection4, "_connection");
                    // Same repeated-value check as kind 2, applied to name instead of
                    // primaryPhoneNumber.
                    SQLiteStatement prepare4 = connection4.prepare("\n        SELECT DISTINCT name FROM contacts2 \n        WHERE source = ? AND name IS NOT NULL AND name != ''\n        GROUP BY name \n        HAVING COUNT(*) > 1\n        ORDER BY name\n    ");
                    try {
                        prepare4.bindText(1, nameSource);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare4.step()) {
                            arrayList3.add(prepare4.getText(0));
                        }
                        return arrayList3;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    String searchQuery = this.argument;
                    SQLiteConnection connection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection5, "_connection");
                    // Matches the query text exactly, not as a substring, and lists the newest
                    // searchDate first.
                    SQLiteStatement prepare5 = connection5.prepare("SELECT * FROM search WHERE searchQuery = ? ORDER BY searchDate DESC");
                    try {
                        prepare5.bindText(1, searchQuery);
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "id");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "searchQuery");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare5, "searchDate");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare5.step()) {
                            // SearchEntity takes id, then searchDate, then searchQuery.
                            arrayList4.add(new SearchEntity(prepare5.getLong(columnIndexOrThrow10), prepare5.getLong(columnIndexOrThrow12), prepare5.getText(columnIndexOrThrow11)));
                        }
                        return arrayList4;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    SpeedDialItem speedDialItem = (SpeedDialItem) obj;
                    Intrinsics.checkNotNullParameter(speedDialItem, "it");
                    // The item must be non-null; the result is Intrinsics.areEqual applied to its
                    // speed dial number and the argument.
                    return Intrinsics.areEqual(speedDialItem.getSpeedDialNumber(), this.argument);
                default:
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    // (kotlin.text prependIndent's line mapper.) When the value is blank, the longer of the value and the
                    // argument wins, and a tie keeps the value. For example, value "12" with
                    // argument "1234" gives "1234". Otherwise the result comes from
                    // argument + value.
                    boolean keepLonger = StringsKt.isBlank(value);
                    String other = this.argument;
                    // Traced through the code: value "" with argument "ab" becomes "ab"; value "
                    // " with argument "ab" stays "  " because the lengths tie; value "x" with
                    // argument "ab" becomes "abx".
                    if (keepLonger) {
                        if (value.length() < other.length()) {
                            value = other;
                        }
                    } else {
                        value = other + value;
                    }
                    return value;
            }
        } catch (Throwable thrown) {
            // Wrapping the whole switch lets SQL errors and cast failures leave invoke unchanged.
            // sneakyThrow rethrows the same throwable and never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable escapes as is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
