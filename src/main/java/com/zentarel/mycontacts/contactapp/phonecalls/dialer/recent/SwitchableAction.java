/*
 * Bundles a holder, a call item and an integer selector into a no-argument Kotlin callback.
 * Invoking it passes the holder and item to one of three static RecentCallViewHolder methods and
 * returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of the holder's swipe actions on a call item, selected by {@code taskKind}.
 */
public final class SwitchableAction implements Function0 {
    /**
     * 0 selects addContact and 1 selects deleteHistory. Any other value, including negatives,
     * falls through to blockHistory.
     */
    public final int taskKind;
    public final RecentCallViewHolder holder;
    public final CallItem callItem;

    public SwitchableAction(RecentCallViewHolder recentCallViewHolder, CallItem callItem, int taskKind) {
        this.taskKind = taskKind;
        this.holder = recentCallViewHolder;
        this.callItem = callItem;
    }

    @Override
    public final Object invoke() {
        switch (taskKind) {
            case 0:
                RecentCallViewHolder.addContact(holder, callItem);
                return Unit.INSTANCE;
            case 1:
                RecentCallViewHolder.deleteHistory(holder, callItem);
                return Unit.INSTANCE;
            default:
                RecentCallViewHolder.blockHistory(holder, callItem);
                return Unit.INSTANCE;
        }
    }
}
