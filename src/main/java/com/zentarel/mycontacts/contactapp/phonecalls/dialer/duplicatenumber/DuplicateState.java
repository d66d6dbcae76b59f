package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

/**
 * Base type for the screen states: loading, empty, success and error.
 */
public abstract class DuplicateState {
}
