package com.zentarel.mycontacts.contactapp.phonecalls.dialer.action;

/**
 * Base type of the recycle bin screen's requests to RecycleBinViewModel.onEvent: SelectAll,
 * Restore, RestoreMultiple, DeleteMultiple, ClearSelection and ToggleAutoDelete.
 */
public abstract class UserAction {
}
