/*
 * Adapts a HistoryDaoImpl, a list of items and a mode into a callback that takes an
 * SQLiteConnection and hands all three to one of two static helpers on HistoryDaoImpl, which do
 * the database work.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import java.util.List;

public final class ContactActionTask implements Function1 {
    public final HistoryDaoImpl target;
    public final List items;
    public final int mode;

    public ContactActionTask(HistoryDaoImpl target, List items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 inserts the items. Any other mode, not just 1, updates them. Both paths return
        // Unit.INSTANCE.
        switch (mode) {
            case 0:
                // The argument is cast to SQLiteConnection without a check, so any other type
                // fails with ClassCastException.
                HistoryDaoImpl.insertHistoryListStatic$lambda$3(target, items, (SQLiteConnection) p1);
                break;
            default:
                HistoryDaoImpl.updateHistoryList$lambda$5(target, items, (SQLiteConnection) p1);
                break;
        }
        return Unit.INSTANCE;
    }
}
