package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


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
        // 0 inserts (insertAllContacts), 1 deletes by raw contact id (deleteContactsSuspend). Any
        // other value, negatives included, updates (updateContactList).
        switch (i) {
            case 0:
                ContactDaoImpl.insertAllContacts$lambda$1$0(dao, items, connection);
                return Unit.INSTANCE;
            case 1:
                ContactDaoImpl.deleteContacts$lambda$5$0(dao, items, connection);
                return Unit.INSTANCE;
            default:
                ContactDaoImpl.updateContacts$lambda$3$0(dao, items, connection);
                return Unit.INSTANCE;
        }
    }
}
