package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Connection;

import java.util.List;

/**
 * Runs a bulk delete (type 0) or a bulk insert (any other type) on the given contacts, using the
 * Connection passed to invoke.
 */
public final class ContactTransactionTask implements OooO0OO {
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
                BlockedContactDaoImpl.deleteAll$lambda$8(this.dao, this.contacts, (Connection)object);
                return OooOo0.HISPj7KHQ7;
            }
            default: {
                BlockedContactDaoImpl.insertAll$lambda$5(this.dao, this.contacts, (Connection)object);
                return OooOo0.HISPj7KHQ7;
            }
        }
    }
}
