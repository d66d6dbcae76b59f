/*
 * Holds the arguments for ContactDaoImpl.searchContacts$lambda$9 until a connection is available;
 * invoke passes them on and returns that call's result unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;


/**
 * Captures the arguments for searchContacts so it can run later against whatever SQLiteConnection invoke
 * receives.
 */
public final class QueryRunner implements Function1 {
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
        // The call takes query, source, filter, dao and connection, in that order; the constructor
        // takes filter, dao, query and source.
        return ContactDaoImpl.searchContacts$lambda$9(this.query, this.source, this.filter, this.dao, (SQLiteConnection)object);
    }
}
