package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.SQLiteConnection;

import java.util.List;

/**
 * Connection callback that runs one of three ContactDaoImpl writes over items, chosen by action.
 */
public final class RoomActionFunction implements Function1 {
    public final int action;
    public final ContactDaoImpl dao;
    public final List items;

    public RoomActionFunction(ContactDaoImpl contactDaoImpl, List list, int action) {
        this.action = action;
        this.dao = contactDaoImpl;
        this.items = list;
    }

    // Runs the contact write selected by action on the given connection.
    @Override
    public final Object invoke(Object o) {
        int i = action;
        SQLiteConnection connection = (SQLiteConnection) o;
        // 0 upserts and 1 inserts. Any other value, negatives included, deletes by raw contact id.
        switch (i) {
            case 0:
                ContactDaoImpl.upsertContacts$lambda$3(dao, items, connection);
                return Unit.CoroutineResult;
            case 1:
                ContactDaoImpl.insertContacts$lambda$2(dao, items, connection);
                return Unit.CoroutineResult;
            default:
                ContactDaoImpl.deleteContactByRawContactIds$lambda$4(dao, items, connection);
                return Unit.CoroutineResult;
        }
    }
}
