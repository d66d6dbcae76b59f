package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

/**
 * Abstract root for screen states; Idle, Loading and Success extend it.
 */
public abstract class UiState {
}
