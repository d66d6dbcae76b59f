/*
 * A stateless HistoryAction exposed as the shared INSTANCE constant.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

public final class HistoryPlaceholder extends HistoryAction {
    public static final HistoryPlaceholder INSTANCE = new HistoryPlaceholder();
}
