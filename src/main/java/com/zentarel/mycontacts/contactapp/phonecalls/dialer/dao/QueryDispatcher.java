package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Connection;

/**
 * type picks the query: 0 is by phone, 1 is favourites, 2 is by name, and anything else is by
 * source. firstArg and secondArg are passed through in that order.
 */
public final class QueryDispatcher implements OooO0OO {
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
                return ContactDaoImpl.getContactsBySource$lambda$50(this.firstArg, this.secondArg, this.dao, (Connection)object);
            }
            case 2: {
                return ContactDaoImpl.getContactsByName$lambda$46(this.firstArg, this.secondArg, this.dao, (Connection)object);
            }
            case 1: {
                return ContactDaoImpl.searchFavouriteContacts$lambda$26(this.firstArg, this.secondArg, this.dao, (Connection)object);
            }
            case 0: 
        }
        // Only case 0 reaches this call. The other cases return inside the switch.
        return ContactDaoImpl.getContactsByPhone$lambda$24(this.firstArg, this.secondArg, this.dao, (Connection)object);
    }
}
