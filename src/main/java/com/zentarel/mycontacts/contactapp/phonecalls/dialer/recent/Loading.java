package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

/**
 * Stateless UiState with one shared INSTANCE, so an identity comparison is enough.
 */
public final class Loading extends UiState {
    public static final Loading INSTANCE = new Loading();
}
