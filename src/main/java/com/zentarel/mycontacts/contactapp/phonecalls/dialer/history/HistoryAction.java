/*
 * Common base type for the history screen actions UpdateHistoryDisplay and UpdateTitle; it
 * declares no members.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

public abstract class HistoryAction {
}
