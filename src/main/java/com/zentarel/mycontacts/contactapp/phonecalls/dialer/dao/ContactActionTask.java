package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Connection;

import java.util.List;

public final class ContactActionTask implements Function1 {
    public final HistoryDaoImpl target;
    public final List items;
    public final int mode;

    /**
     * target and items are passed unchanged to the static HistoryDaoImpl helper.
     */
    public ContactActionTask(HistoryDaoImpl target, List items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 inserts the items. Any other mode, not just 1, updates them. Both paths return
        // Unit.CoroutineResult.
        switch (mode) {
            case 0:
                HistoryDaoImpl.insertHistoryListStatic(target, items, (Connection) p1);
                break;
            default:
                HistoryDaoImpl.updateHistoryList(target, items, (Connection) p1);
                break;
        }
        return Unit.CoroutineResult;
    }
}
