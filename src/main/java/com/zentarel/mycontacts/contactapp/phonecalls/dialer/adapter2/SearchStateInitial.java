/*
 * Stateless initial state shared as the single INSTANCE. With no equals override, it matches by
 * identity or instanceof.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

public final class SearchStateInitial extends SearchState {
    public static final SearchStateInitial INSTANCE;

    static {
        INSTANCE = new SearchStateInitial();
    }
}
