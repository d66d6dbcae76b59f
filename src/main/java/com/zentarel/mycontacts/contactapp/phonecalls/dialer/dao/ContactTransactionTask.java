package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import java.util.List;

/**
 * Runs a bulk delete (type 0) or a bulk insert (any other type) on the given contacts, using the
 * SQLiteConnection passed to invoke.
 */
public final class ContactTransactionTask implements Function1 {
    public final int type;
    public final BlockedContactDaoImpl dao;
    public final List contacts;

    public ContactTransactionTask(BlockedContactDaoImpl blockedContactDaoImpl, List list, int n) {
        this.type = n;
        this.dao = blockedContactDaoImpl;
        this.contacts = list;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                BlockedContactDaoImpl.deleteAllOnConnection(this.dao, this.contacts, (SQLiteConnection)object);
                return Unit.INSTANCE;
            }
            default: {
                BlockedContactDaoImpl.insertAllOnConnection(this.dao, this.contacts, (SQLiteConnection)object);
                return Unit.INSTANCE;
            }
        }
    }
}
