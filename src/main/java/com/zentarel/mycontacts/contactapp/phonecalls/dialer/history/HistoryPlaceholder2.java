/*
 * Supplies two HistoryState singletons, Loading and Empty, that carry no data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.HistoryState;

public final class HistoryPlaceholder2 extends HistoryState {
    /**
     * There is no equals override, so the two states are told apart only by reference identity.
     */
    public static final HistoryPlaceholder2 Loading = new HistoryPlaceholder2();
    public static final HistoryPlaceholder2 Empty = new HistoryPlaceholder2();
}
