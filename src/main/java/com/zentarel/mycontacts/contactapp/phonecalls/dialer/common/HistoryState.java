package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common;

/**
 * Base of the call-history screen states: HistoryPlaceholder2 (loading, empty), HistorySuccess and
 * HistoryError.
 */
public abstract class HistoryState {
}
