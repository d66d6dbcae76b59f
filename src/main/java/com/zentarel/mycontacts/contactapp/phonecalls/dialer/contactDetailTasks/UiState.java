/*
 * Common parent of the screen states here; it declares no members of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

public abstract class UiState {
}
