package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.BsUTWEAMAI.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oooo.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oooo.eyd3OXAZgV;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0OO0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoO0oO.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoO0oO.OooO0OO;

import java.util.ArrayList;

/**
 * One function object per query or check. Kinds 0 to 4 receive a database connection; kind 5
 * receives a SpeedDialItem and the default receives a String. The captured argument is their
 * single input.
 */
public final class BlockDaoQuery implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO {
    // Selects which query or check this function runs on the captured argument
    public final int kind;
    public final String argument;

    public BlockDaoQuery(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable is rethrown unchanged through sneakyThrow, so checked exceptions from
        // the statements surface without wrapping.
        try {
            int totalChanges;
            switch (this.kind) {
                case 0:
                    String phoneNumber = this.argument;
                    HISPj7KHQ7 connection = (HISPj7KHQ7) obj;
                    OooO0o0.OoooO00(connection, "_connection");
                    // Unblocking clears isActive instead of deleting the row. The row stays in the
                    // table but drops out of the kind 1 list.
                    eyd3OXAZgV prepare = connection.o0ooOOo("UPDATE blocked_contacts SET isActive = 0 WHERE phoneNumber = ?");
                    try {
                        prepare.OooOo00(1, phoneNumber);
                        prepare.o00O0O();
                        // The result is the changed-row count read from the connection after the
                        // step. It is 0 when no row has this number.
                        totalChanges = DxDJysLV5r.OooOO0O(connection);
                        return Integer.valueOf(totalChanges);
                    } finally {
                        prepare.close();
                    }
                case 1:
                    HISPj7KHQ7 connection2 = (HISPj7KHQ7) obj;
                    OooO0o0.OoooO00(connection2, "_connection");
                    // The same search text fills all three placeholders. A null argument makes the
                    // first test true, so every active row is returned. For example, "55" matches
                    // any name or number containing "55". Newest blocks come first.
                    eyd3OXAZgV prepare2 = connection2.o0ooOOo("\n        SELECT * FROM blocked_contacts\n        WHERE isActive = 1\n        AND (? IS NULL OR contactName LIKE '%' || ? || '%' OR phoneNumber LIKE '%' || ? || '%')\n        ORDER BY blockedAt DESC\n    ");
                    try {
                        String query = this.argument;
                        // Each ? is a separate parameter, so the null check and binding run once
                        // per placeholder.
                        if (query == null) {
                            prepare2.DxDJysLV5r(1);
                        } else {
                            prepare2.OooOo00(1, query);
                        }
                        if (query == null) {
                            prepare2.DxDJysLV5r(2);
                        } else {
                            prepare2.OooOo00(2, query);
                        }
                        if (query == null) {
                            prepare2.DxDJysLV5r(3);
                        } else {
                            prepare2.OooOo00(3, query);
                        }
                        // Columns are looked up by name and throw if absent, so the column order
                        // of SELECT * does not matter.
                        int columnIndexOrThrow = OooO0OO.OooOO0o(prepare2, "id");
                        int columnIndexOrThrow2 = OooO0OO.OooOO0o(prepare2, "rawId");
                        int columnIndexOrThrow3 = OooO0OO.OooOO0o(prepare2, "contactId");
                        int columnIndexOrThrow4 = OooO0OO.OooOO0o(prepare2, "contactName");
                        int columnIndexOrThrow5 = OooO0OO.OooOO0o(prepare2, "phoneNumber");
                        int columnIndexOrThrow6 = OooO0OO.OooOO0o(prepare2, "source");
                        int columnIndexOrThrow7 = OooO0OO.OooOO0o(prepare2, "blockedAt");
                        int columnIndexOrThrow8 = OooO0OO.OooOO0o(prepare2, "reason");
                        int columnIndexOrThrow9 = OooO0OO.OooOO0o(prepare2, "isActive");
                        ArrayList arrayList = new ArrayList();
                        while (prepare2.o00O0O()) {
                            // The constructor order differs from the column order: blockedAt comes
                            // first and reason comes last. Any nonzero isActive reads as true.
                            arrayList.add(new BlockEntity(prepare2.getLong(columnIndexOrThrow7), prepare2.Oooo0o(columnIndexOrThrow), prepare2.isNull(columnIndexOrThrow2) ? null : prepare2.Oooo0o(columnIndexOrThrow2), prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.Oooo0o(columnIndexOrThrow3), prepare2.Oooo0o(columnIndexOrThrow4), prepare2.Oooo0o(columnIndexOrThrow5), prepare2.Oooo0o(columnIndexOrThrow6), ((int) prepare2.getLong(columnIndexOrThrow9)) != 0, prepare2.isNull(columnIndexOrThrow8) ? null : prepare2.Oooo0o(columnIndexOrThrow8)));
                        }
                        return arrayList;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    String phoneSource = this.argument;
                    HISPj7KHQ7 connection3 = (HISPj7KHQ7) obj;
                    OooO0o0.OoooO00(connection3, "_connection");
                    // Lists numbers that occur more than once for the given source, skipping null
                    // and empty values. For example, three rows with "123" and one with "456"
                    // yield ["123"].
                    eyd3OXAZgV prepare3 = connection3.o0ooOOo("\n        SELECT DISTINCT primaryPhoneNumber FROM contacts2 \n        WHERE source = ? AND primaryPhoneNumber IS NOT NULL AND primaryPhoneNumber != ''\n        GROUP BY primaryPhoneNumber \n        HAVING COUNT(*) > 1\n        ORDER BY primaryPhoneNumber\n    ");
                    try {
                        prepare3.OooOo00(1, phoneSource);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.o00O0O()) {
                            // Index 0 is the only selected column.
                            arrayList2.add(prepare3.Oooo0o(0));
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    String nameSource = this.argument;
                    HISPj7KHQ7 connection4 = (HISPj7KHQ7) obj;
                    OooO0o0.OoooO00(connection4, "_connection");
                    // Same duplicate check as kind 2, applied to name instead of
                    // primaryPhoneNumber.
                    eyd3OXAZgV prepare4 = connection4.o0ooOOo("\n        SELECT DISTINCT name FROM contacts2 \n        WHERE source = ? AND name IS NOT NULL AND name != ''\n        GROUP BY name \n        HAVING COUNT(*) > 1\n        ORDER BY name\n    ");
                    try {
                        prepare4.OooOo00(1, nameSource);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare4.o00O0O()) {
                            arrayList3.add(prepare4.Oooo0o(0));
                        }
                        return arrayList3;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    String searchQuery = this.argument;
                    HISPj7KHQ7 connection5 = (HISPj7KHQ7) obj;
                    OooO0o0.OoooO00(connection5, "_connection");
                    eyd3OXAZgV prepare5 = connection5.o0ooOOo("SELECT * FROM search WHERE searchQuery = ? ORDER BY searchDate DESC");
                    try {
                        prepare5.OooOo00(1, searchQuery);
                        int columnIndexOrThrow10 = OooO0OO.OooOO0o(prepare5, "id");
                        int columnIndexOrThrow11 = OooO0OO.OooOO0o(prepare5, "searchQuery");
                        int columnIndexOrThrow12 = OooO0OO.OooOO0o(prepare5, "searchDate");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare5.o00O0O()) {
                            // The SearchEntity order is id, searchDate, then searchQuery, not the
                            // column order.
                            arrayList4.add(new SearchEntity(prepare5.getLong(columnIndexOrThrow10), prepare5.getLong(columnIndexOrThrow12), prepare5.Oooo0o(columnIndexOrThrow11)));
                        }
                        return arrayList4;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    SpeedDialItem speedDialItem = (SpeedDialItem) obj;
                    OooO0o0.OoooO00(speedDialItem, "it");
                    // The item must be non-null; the result is OooO0o0.Oooo000 applied to its
                    // speed dial number and the argument.
                    return OooO0o0.Oooo000(speedDialItem.getSpeedDialNumber(), this.argument);
                default:
                    String value = (String) obj;
                    OooO0o0.OoooO00(value, "it");
                    // When OooO0oO.OooooO0 holds for the value, the longer of the value and the
                    // argument wins, and a tie keeps the value. For example, value "12" with
                    // argument "1234" gives "1234". Otherwise the result comes from
                    // Wja3o2vx62.OooO0O0(argument, value).
                    boolean keepLonger = OooO0oO.OooooO0(value);
                    String other = this.argument;
                    if (keepLonger) {
                        if (value.length() < other.length()) {
                            value = other;
                        }
                    } else {
                        value = Wja3o2vx62.OooO0O0(other, value);
                    }
                    return value;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as is.
        // The return type only lets callers write throw; this method never returns.
        throw (T) thrown;
    }
}
