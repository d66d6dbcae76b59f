package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

/**
 * Base type of search states. KeypadStateCollector handles four subtypes and throws on any other.
 */
public abstract class SearchResult {

    // ---- KeypadSearchLoader's states: SearchResult.LoadingResult, .EmptyResult,
    // .ContactsSuccess(contacts, isLoadingMore, hasMore, page), .ErrorResult(message) ----

    public static final LoadingResult LoadingResult = com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.LoadingResult.INSTANCE;

    public static final EmptyResult EmptyResult = com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.EmptyResult.INSTANCE;

    public static ContactsSuccess ContactsSuccess(java.util.List contacts, boolean isLoadingMore, boolean hasMore, int currentPage) {
        return new ContactsSuccess(contacts, isLoadingMore, hasMore, currentPage);
    }

    public static ErrorResult ErrorResult(String message) {
        return new ErrorResult(message);
    }
}
