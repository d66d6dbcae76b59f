/*
 * Common base type of history list rows, extended by HistoryCall and HistoryHeader; it declares no
 * members.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

public abstract class HistoryListItem {
}
