/*
 * Payload-free UI event whose whole meaning is its type, shared through one INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.UiEvent;

public final class EmptySearchEvent extends UiEvent {
    public static final EmptySearchEvent INSTANCE = new EmptySearchEvent();
}
