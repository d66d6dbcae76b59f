package com.zentarel.mycontacts.contactapp.phonecalls.dialer.events;

/**
 * Base type of the keypad screen's requests to KeypadViewModel.onEvent: ResetSearchEvent,
 * SearchQueryChangedEvent and EmptySearchEvent.
 */
public abstract class UiEvent {
}
