/*
 * Payload-free UI event sent as the shared INSTANCE; receivers tell it apart by type alone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.UiEvent;

public final class ResetSearchEvent extends UiEvent {
    public static final ResetSearchEvent INSTANCE = new ResetSearchEvent();
}
