/*
 * Stateless UiState with one shared INSTANCE, compared by identity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
