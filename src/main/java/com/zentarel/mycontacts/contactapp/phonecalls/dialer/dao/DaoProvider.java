/*
 * Builds the database's DAO implementations on demand: each invoke creates a new instance on the
 * shared ContactDatabase_Impl, chosen by type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.jvm.functions.Function0;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase_Impl;

public final class DaoProvider implements Function0<Object> {
    public final int type;
    public final ContactDatabase_Impl database;

    public DaoProvider(ContactDatabase_Impl contactDatabase_Impl, int n) {
        this.type = n;
        this.database = contactDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // 0 gives contacts, 1 history, 2 blocked contacts and 3 recycle bin; any other value,
        // including negatives, gives SearchDaoImpl.
        switch (this.type) {
            case 0: {
                return new ContactDaoImpl(this.database);
            }
            case 1: {
                return new HistoryDaoImpl(this.database);
            }
            case 2: {
                return new BlockedContactDaoImpl(this.database);
            }
            case 3: {
                return new RecycleBinDaoImpl(this.database);
            }
            default: {
                return new SearchDaoImpl(this.database);
            }
        }
    }
}
