package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

/**
 * Base type for the one-off UI events in this package: DeleteProgress, Dismiss, Reset and
 * ShowToast.
 */
public abstract class UiEvent {
}
