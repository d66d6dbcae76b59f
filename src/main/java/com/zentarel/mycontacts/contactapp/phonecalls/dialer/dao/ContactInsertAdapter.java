/*
 * Binds a ContactEntity to an UPDATE of the contacts2 row whose rawContactId matches. Room's
 * update adapter takes the SQL text from createQuery and then calls bind once per entity to fill
 * its 21 placeholders in column order. The dao field is used only to reach the StringListConverter
 * that turns the phone and email lists into text.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters.StringListConverter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.List;

public final class ContactInsertAdapter extends EntityDeleteOrUpdateAdapter {
    public final ContactDaoImpl dao;

    public ContactInsertAdapter(ContactDaoImpl contactDaoImpl) {
        this.dao = contactDaoImpl;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement and raises the error when a constraint is violated.
        // rawContactId is both a SET column and the WHERE key, and both placeholders get the same
        // value, so this adapter cannot change a row's key.
        return "UPDATE OR ABORT `contacts2` SET `rawContactId` = ?,`id` = ?,`name` = ?,`prefix` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`suffix` = ?,`tName` = ?,`source` = ?,`photoUri` = ?,`favourite` = ?,`block` = ?,`primaryPhoneNumber` = ?,`workInfo` = ?,`address` = ?,`website` = ?,`accountType` = ?,`phoneNumbers` = ?,`emails` = ? WHERE `rawContactId` = ?";
    }

    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object object) {
        ContactEntity contactEntity = (ContactEntity)object;
        Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
        Intrinsics.checkNotNullParameter(contactEntity, "entity");
        sqliteStatement.bindText(1, contactEntity.getRawContactId());
        sqliteStatement.bindText(2, contactEntity.getId());
        sqliteStatement.bindText(3, contactEntity.getName());
        sqliteStatement.bindText(4, contactEntity.getPrefix());
        sqliteStatement.bindText(5, contactEntity.getFirstName());
        sqliteStatement.bindText(6, contactEntity.getMiddleName());
        sqliteStatement.bindText(7, contactEntity.getLastName());
        sqliteStatement.bindText(8, contactEntity.getSuffix());
        sqliteStatement.bindText(9, contactEntity.getTName());
        sqliteStatement.bindText(10, contactEntity.getSource());
        sqliteStatement.bindText(11, contactEntity.getPhotoUri());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        sqliteStatement.bindLong(12, (long)(contactEntity.isFavourite() ? 1 : 0));
        sqliteStatement.bindLong(13, (long)(contactEntity.isBlock() ? 1 : 0));
        sqliteStatement.bindText(14, contactEntity.getPrimaryPhoneNumber());
        sqliteStatement.bindText(15, contactEntity.getWorkInfo());
        sqliteStatement.bindText(16, contactEntity.getAddress());
        sqliteStatement.bindText(17, contactEntity.getWebsite());
        sqliteStatement.bindText(18, contactEntity.getAccountType());
        // The converter is fetched from the dao, but the conversions below are static calls;
        // getClass() only throws NullPointerException if the fetched converter is null.
        StringListConverter stringListConverter = ContactDaoImpl.getContactConverters(this.dao);
        List list = contactEntity.getPhoneNumbers();
        stringListConverter.getClass();
        // Phone numbers are stored as JSON while emails use joinCsv, so the two list columns have
        // different text formats.
        sqliteStatement.bindText(19, StringListConverter.toJson(list));
        StringListConverter stringListConverter2 = ContactDaoImpl.getContactConverters(this.dao);
        List list2 = contactEntity.getEmails();
        stringListConverter2.getClass();
        sqliteStatement.bindText(20, StringListConverter.joinCsv(list2));
        // Key for the WHERE clause.
        sqliteStatement.bindText(21, contactEntity.getRawContactId());
    }
}
