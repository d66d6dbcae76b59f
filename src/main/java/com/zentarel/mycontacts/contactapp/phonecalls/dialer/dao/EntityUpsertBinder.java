/*
 * Insert-or-replace adapter for two tables. Room takes the SQL from createQuery and then calls
 * bind once per entity. Both methods switch on the same type, so the entity passed in and the
 * owner must match it, or the casts in bind throw ClassCastException. A row that conflicts with an
 * existing one replaces it instead of making the insert fail.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.converters.StringListConverter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

import java.util.List;

public final class EntityUpsertBinder extends EntityInsertAdapter {
    // 0 = contacts (owner is a ContactDaoImpl), otherwise recycle bin (owner is a RecycleBinDaoImpl).
    public final int type;
    public final Object owner;

    public EntityUpsertBinder(Object object, int n) {
        this.type = n;
        this.owner = object;
    }

    @Override
    public final String createQuery() {
        // The default label comes first, but matching does not depend on order: type 0 hits the
        // empty case, leaves the switch and returns the contacts2 statement below; every other
        // value returns the recycle_bin statement.
        switch (this.type) {
            default: {
                // recycle_bin has 21 columns: it has no tName but adds photoData and deletedAt.
                // Placeholders 9 to 11 are source, photoUri and photoData here, against tName,
                // source and photoUri in contacts2; from 12 to 20 the two statements line up
                // again.
                return "INSERT OR REPLACE INTO `recycle_bin` (`rawContactId`,`id`,`name`,`prefix`,`firstName`,`middleName`,`lastName`,`suffix`,`source`,`photoUri`,`photoData`,`favourite`,`block`,`primaryPhoneNumber`,`workInfo`,`address`,`website`,`accountType`,`phoneNumbers`,`emails`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 0: 
        }
        // INSERT OR REPLACE deletes a conflicting row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `contacts2` (`rawContactId`,`id`,`name`,`prefix`,`firstName`,`middleName`,`lastName`,`suffix`,`tName`,`source`,`photoUri`,`favourite`,`block`,`primaryPhoneNumber`,`workInfo`,`address`,`website`,`accountType`,`phoneNumbers`,`emails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object object) {
        switch (this.type) {
            default: {
                RecycleBinEntity recycleBinEntity = (RecycleBinEntity)object;
                Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
                Intrinsics.checkNotNullParameter(recycleBinEntity, "entity");
                sqliteStatement.bindText(1, recycleBinEntity.getRawContactId());
                sqliteStatement.bindText(2, recycleBinEntity.getId());
                sqliteStatement.bindText(3, recycleBinEntity.getName());
                sqliteStatement.bindText(4, recycleBinEntity.getPrefix());
                sqliteStatement.bindText(5, recycleBinEntity.getFirstName());
                sqliteStatement.bindText(6, recycleBinEntity.getMiddleName());
                sqliteStatement.bindText(7, recycleBinEntity.getLastName());
                sqliteStatement.bindText(8, recycleBinEntity.getSuffix());
                sqliteStatement.bindText(9, recycleBinEntity.getSource());
                sqliteStatement.bindText(10, recycleBinEntity.getPhotoUri());
                byte[] photoData = recycleBinEntity.getPhotoData();
                // A null image binds SQL NULL; otherwise the bytes are bound as a BLOB.
                if (photoData == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindBlob(11, photoData);
                }
                sqliteStatement.bindLong(12, (long)(recycleBinEntity.isFavourite() ? 1 : 0));
                sqliteStatement.bindLong(13, (long)(recycleBinEntity.isBlock() ? 1 : 0));
                sqliteStatement.bindText(14, recycleBinEntity.getPrimaryPhoneNumber());
                sqliteStatement.bindText(15, recycleBinEntity.getWorkInfo());
                sqliteStatement.bindText(16, recycleBinEntity.getAddress());
                sqliteStatement.bindText(17, recycleBinEntity.getWebsite());
                sqliteStatement.bindText(18, recycleBinEntity.getAccountType());
                // The owner is cast only in this branch, so a RecycleBinDaoImpl owner is needed
                // whenever type is not 0; getClass() on the fetched converter acts only as a null
                // check.
                RecycleBinDaoImpl recycleBinDao = (RecycleBinDaoImpl)this.owner;
                StringListConverter stringListConverter = RecycleBinDaoImpl.getContactConverters(recycleBinDao);
                List list = recycleBinEntity.getPhoneNumbers();
                stringListConverter.getClass();
                sqliteStatement.bindText(19, StringListConverter.toJson(list));
                StringListConverter stringListConverter2 = RecycleBinDaoImpl.getContactConverters(recycleBinDao);
                List list2 = recycleBinEntity.getEmails();
                stringListConverter2.getClass();
                sqliteStatement.bindText(20, StringListConverter.joinCsv(list2));
                // Placeholder 21 exists only in the recycle_bin statement; the contacts branch
                // stops at 20.
                sqliteStatement.bindLong(21, recycleBinEntity.getDeletedAt());
                return;
            }
            case 0: 
        }
        // Reached only for type 0, after falling out of the switch. Because of tName at 9, source
        // and photoUri move to 10 and 11.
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
        sqliteStatement.bindLong(12, (long)(contactEntity.isFavourite() ? 1 : 0));
        sqliteStatement.bindLong(13, (long)(contactEntity.isBlock() ? 1 : 0));
        sqliteStatement.bindText(14, contactEntity.getPrimaryPhoneNumber());
        sqliteStatement.bindText(15, contactEntity.getWorkInfo());
        sqliteStatement.bindText(16, contactEntity.getAddress());
        sqliteStatement.bindText(17, contactEntity.getWebsite());
        sqliteStatement.bindText(18, contactEntity.getAccountType());
        ContactDaoImpl contactDao = (ContactDaoImpl)this.owner;
        StringListConverter stringListConverter = ContactDaoImpl.getContactConverters(contactDao);
        List list = contactEntity.getPhoneNumbers();
        stringListConverter.getClass();
        // As in the recycle bin branch, phone numbers are stored as JSON text and emails as text
        // joined by joinCsv.
        sqliteStatement.bindText(19, StringListConverter.toJson(list));
        StringListConverter stringListConverter2 = ContactDaoImpl.getContactConverters(contactDao);
        List list2 = contactEntity.getEmails();
        stringListConverter2.getClass();
        sqliteStatement.bindText(20, StringListConverter.joinCsv(list2));
    }
}
