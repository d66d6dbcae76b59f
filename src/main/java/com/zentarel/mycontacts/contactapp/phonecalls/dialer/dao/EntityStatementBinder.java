/*
 * Supplies Room's delete-or-update adapter with the SQL and the parameter binding for one of four
 * statements, picked by kind. These are deleting or fully updating a blocked_contacts row,
 * deleting a contacts2 row, or fully updating a history row. createQuery and bind switch on the
 * same kind, so each kind's bound indexes line up with its placeholders. The entity passed to bind
 * must be the type that kind casts to.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

public final class EntityStatementBinder extends EntityDeleteOrUpdateAdapter {
    // 0: delete block, 1: update block, 2: delete contact, other: update history
    public final int kind;

    public EntityStatementBinder(int i) {
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // The placeholder count here must match the indexes bound in bind. Kinds 0 and 2 use
        // one placeholder; kind 1 and the default use ten, the tenth being the WHERE id.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `blocked_contacts` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes SQLite abort this statement on a constraint violation,
                // undoing its own changes without rolling back earlier statements in the
                // transaction.
                return "UPDATE OR ABORT `blocked_contacts` SET `id` = ?,`rawId` = ?,`contactId` = ?,`contactName` = ?,`phoneNumber` = ?,`source` = ?,`blockedAt` = ?,`reason` = ?,`isActive` = ? WHERE `id` = ?";
            case 2:
                // Matches on rawContactId, not on an id column.
                return "DELETE FROM `contacts2` WHERE `rawContactId` = ?";
            default:
                return "UPDATE OR ABORT `history` SET `id` = ?,`phoneNumber` = ?,`contactName` = ?,`callType` = ?,`callDate` = ?,`callDuration` = ?,`rawId` = ?,`contactId` = ?,`simId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // The cast comes before the null checks, so an entity of the wrong type fails with
                // ClassCastException.
                BlockEntity entity2 = (BlockEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity2, "entity");
                statement.bindText(1, entity2.getId());
                return;
            case 1:
                BlockEntity entity3 = (BlockEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity3, "entity");
                // Index 1 sets id and index 10 repeats it for the WHERE clause. The row is
                // therefore found by the entity's own id, which is written back unchanged, and an
                // id with no row updates nothing.
                statement.bindText(1, entity3.getId());
                String rawId = entity3.getRawId();
                // Nullable columns are bound as SQL NULL with bindNull instead of passing a null
                // value to the text binder.
                if (rawId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, rawId);
                }
                String contactId = entity3.getContactId();
                if (contactId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, contactId);
                }
                statement.bindText(4, entity3.getContactName());
                statement.bindText(5, entity3.getPhoneNumber());
                statement.bindText(6, entity3.getSource());
                statement.bindLong(7, entity3.getBlockedAt());
                String reason = entity3.getReason();
                if (reason == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, reason);
                }
                // Stored as 1 or 0, which the nonzero test in BlockDaoQuery kind 1 reads back as
                // true or false.
                statement.bindLong(9, entity3.isActive() ? 1 : 0);
                statement.bindText(10, entity3.getId());
                return;
            case 2:
                ContactEntity entity4 = (ContactEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity4, "entity");
                // Only rawContactId is bound; every other field of the contact is ignored.
                statement.bindText(1, entity4.getRawContactId());
                return;
            default:
                HistoryEntity entity5 = (HistoryEntity) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity5, "entity");
                // The history id is a long, bound with bindLong, while the block id is bound
                // with the text binder.
                statement.bindLong(1, entity5.getId());
                statement.bindText(2, entity5.getPhoneNumber());
                String contactName = entity5.getContactName();
                if (contactName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, contactName);
                }
                // callType, callDate and simId are bound as longs and callDuration as text,
                // following the order of the SET list.
                statement.bindLong(4, entity5.getCallType());
                statement.bindLong(5, entity5.getCallDate());
                statement.bindText(6, entity5.getCallDuration());
                Long rawId2 = entity5.getRawId();
                if (rawId2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, rawId2.longValue());
                }
                Long contactId2 = entity5.getContactId();
                if (contactId2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, contactId2.longValue());
                }
                statement.bindLong(9, entity5.getSimId());
                // Index 10 repeats the id for the WHERE clause, as in kind 1.
                statement.bindLong(10, entity5.getId());
                return;
        }
    }
}
