package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common;

/**
 * Base type of the recent tab's events that RecentViewModel.onEvent handles: recent.LoadRecent
 * (pick the call type filter) and recent.LoadingEvent (toggle the loading state).
 */
public abstract class RecentAction {
}
