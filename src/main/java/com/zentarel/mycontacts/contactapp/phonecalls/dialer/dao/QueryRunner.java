package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Connection;

/**
 * Captures the arguments for searchContacts so it can run later against whatever Connection invoke
 * receives.
 */
public final class QueryRunner implements OooO0OO {
    public final String query;
    public final String source;
    public final int filter;
    public final ContactDaoImpl dao;

    public QueryRunner(int n, ContactDaoImpl contactDaoImpl, String string2, String string3) {
        this.query = string2;
        this.source = string3;
        this.filter = n;
        this.dao = contactDaoImpl;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument order differs from the constructor's order, (filter, dao, query, source).
        return ContactDaoImpl.searchContacts$lambda$19(this.query, this.source, this.filter, this.dao, (Connection)object);
    }
}
