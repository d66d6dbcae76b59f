/*
 * Adapts a one-argument Kotlin callback: the Integer it receives goes to
 * RecentCallViewHolder.openHistory, together with the name and id captured at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncIntCallback implements Function1 {
    public final RecentCallViewHolder holder;
    public final String contactName;
    public final int accountId;

    public SyncIntCallback(RecentCallViewHolder recentCallViewHolder, String contactName, int accountId) {
        this.holder = recentCallViewHolder;
        this.contactName = contactName;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = (Integer) obj;
        String name = contactName;
        int id = accountId;
        RecentCallViewHolder.openHistory(holder, name, id, intValue);
        return Unit.INSTANCE;
    }
}
