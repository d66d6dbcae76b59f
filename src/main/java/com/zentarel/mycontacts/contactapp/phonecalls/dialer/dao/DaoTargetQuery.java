package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

/**
 * The DAOs' connection lambdas 4 and 5 (ContactDaoImpl.getAllContacts, RecycleBinDaoImpl.loadAll),
 * moved out of arrayflow.ItemClickListener (a class merging them with screen lambdas) so that the
 * database layer does not depend on the screens.
 */
public final class DaoTargetQuery implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object target;

    public DaoTargetQuery(Object t, int condition) {
        caseIndex = condition;
        target = t;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 4:
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl.getAllContacts$lambda$6((com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl)this.target,(androidx.sqlite.SQLiteConnection)p1);
            case 5:
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDaoImpl.loadAll((com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDaoImpl)this.target, (androidx.sqlite.SQLiteConnection)p1);
            default:
                throw new IllegalArgumentException("caseIndex " + caseIndex);
        }
    }
}
