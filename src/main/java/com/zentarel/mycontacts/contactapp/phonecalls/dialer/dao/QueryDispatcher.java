package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;


/**
 * type picks the query: 0 is by name and source, 1 is favourites, 2 is by name or number, and anything else is by phone and
 * source. firstArg and secondArg are passed through in that order.
 */
public final class QueryDispatcher implements Function1 {
    public final int type;
    public final String firstArg;
    public final String secondArg;
    public final ContactDaoImpl dao;

    public QueryDispatcher(int n, ContactDaoImpl contactDaoImpl, String string2, String string3) {
        this.type = n;
        this.firstArg = string2;
        this.secondArg = string3;
        this.dao = contactDaoImpl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                return ContactDaoImpl.getContactsByPhoneAndSource$lambda$11(this.firstArg, this.secondArg, this.dao, (SQLiteConnection)object);
            }
            case 2: {
                return ContactDaoImpl.searchContactsByNameOrNumber$lambda$6(this.firstArg, this.secondArg, this.dao, (SQLiteConnection)object);
            }
            case 1: {
                return ContactDaoImpl.searchFavouriteContacts$lambda$7(this.firstArg, this.secondArg, this.dao, (SQLiteConnection)object);
            }
            case 0: 
        }
        // Only case 0 reaches this call. The other cases return inside the switch.
        return ContactDaoImpl.getContactsByNameAndSource$lambda$5(this.firstArg, this.secondArg, this.dao, (SQLiteConnection)object);
    }
}
