/*
 * Insert-or-replace adapter for three tables, chosen by type. Room takes the SQL from createQuery
 * and calls bind once per entity. Both methods switch on the same type, so the entity passed in
 * must match it or the cast throws ClassCastException. Nullable fields are checked before binding
 * and written as SQL NULL.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;

public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    // 0 = blocked contacts, 1 = call history, anything else = search entries.
    public final int type;

    public MultiEntityInsertAdapter(int n) {
        this.type = n;
    }

    @Override
    public final String createQuery() {
        // Case order does not matter: 1 returns the history statement, 0 leaves the switch for the
        // blocked_contacts statement below, and every other value, including negatives, returns
        // the search statement.
        switch (this.type) {
            default: {
                // nullif(?, 0) sends NULL in place of an id of 0, so a SearchEntity with id 0 is
                // not written under id 0; a non-zero id, such as 7, is bound unchanged.
                return "INSERT OR REPLACE INTO `search` (`id`,`searchQuery`,`searchDate`) VALUES (nullif(?, 0),?,?)";
            }
            case 1: {
                // Unlike the search statement, the history id is bound as given, so a
                // HistoryEntity with id 0 is written with id 0.
                return "INSERT OR REPLACE INTO `history` (`id`,`phoneNumber`,`contactName`,`callType`,`callDate`,`callDuration`,`rawId`,`contactId`,`simId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case 0: 
        }
        return "INSERT OR REPLACE INTO `blocked_contacts` (`id`,`rawId`,`contactId`,`contactName`,`phoneNumber`,`source`,`blockedAt`,`reason`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object object) {
        switch (this.type) {
            case 1: {
                HistoryEntity historyEntity = (HistoryEntity)object;
                Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
                Intrinsics.checkNotNullParameter(historyEntity, "entity");
                sqliteStatement.bindLong(1, historyEntity.getId());
                sqliteStatement.bindText(2, historyEntity.getPhoneNumber());
                String string2 = historyEntity.getContactName();
                if (string2 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, string2);
                }
                sqliteStatement.bindLong(4, historyEntity.getCallType());
                sqliteStatement.bindLong(5, historyEntity.getCallDate());
                sqliteStatement.bindText(6, historyEntity.getCallDuration());
                // rawId and contactId are boxed Longs: null binds NULL, and any other value is
                // unboxed for bindLong.
                Long rawId = historyEntity.getRawId();
                if (rawId == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, rawId);
                }
                Long contactId = historyEntity.getContactId();
                if (contactId == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, contactId);
                }
                // simId is always bound, which fits the NOT NULL column that HistorySimIdMigration
                // adds.
                sqliteStatement.bindLong(9, historyEntity.getSimId());
                return;
            }
            case 0: {
                BlockEntity blockEntity = (BlockEntity)object;
                Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
                Intrinsics.checkNotNullParameter(blockEntity, "entity");
                // Block ids are text, unlike the numeric history and search ids; rawId and
                // contactId are also strings here, while history binds them as integers.
                sqliteStatement.bindText(1, blockEntity.getId());
                String string3 = blockEntity.getRawId();
                if (string3 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindText(2, string3);
                }
                // string3 is reused for contactId once rawId has been bound.
                string3 = blockEntity.getContactId();
                if (string3 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, string3);
                }
                sqliteStatement.bindText(4, blockEntity.getContactName());
                sqliteStatement.bindText(5, blockEntity.getPhoneNumber());
                sqliteStatement.bindText(6, blockEntity.getSource());
                sqliteStatement.bindLong(7, blockEntity.getBlockedAt());
                String string4 = blockEntity.getReason();
                if (string4 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, string4);
                }
                // isActive is stored as 1 for true and 0 for false.
                sqliteStatement.bindLong(9, (long)(blockEntity.isActive() ? 1 : 0));
                return;
            }
            default: 
        }
        // Reached for every type except 0 and 1: the empty default case leaves the switch.
        SearchEntity searchEntity = (SearchEntity)object;
        Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
        Intrinsics.checkNotNullParameter(searchEntity, "entity");
        sqliteStatement.bindLong(1, searchEntity.getId());
        sqliteStatement.bindText(2, searchEntity.getSearchQuery());
        sqliteStatement.bindLong(3, searchEntity.getSearchDate());
    }
}
