package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common;

/**
 * Base type of the actions the list and search view models handle: the contact list's
 * LoadRequest, SearchRequest, EmptyState and IdleState, and the search screen's SearchQuery,
 * InsertSearch, DeleteSearch, ClearHistoryEvent and ResetSearchEvent. The helper functions of
 * DialerUtils.kt live in DialerUtilsKt.
 */
public abstract class DialerUtils {
}
