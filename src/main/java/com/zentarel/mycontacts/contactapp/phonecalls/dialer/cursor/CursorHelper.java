package com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor;

/**
 * Base of the events that HistoryDetailViewModel.handleEvent takes: LoadHistoryByContactId,
 * LoadHistoryByPhoneNumber and DeleteHistoryItems.
 */
public abstract class CursorHelper {
}
