package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

/**
 * Base type of search states. KeypadStateCollector handles four subtypes and throws on any other.
 */
public abstract class SearchResult {

    // ---- KeypadSearchLoader's states: SearchResult.LoadingResult, .EmptyResult,
    // .ContactsSuccess(contacts, isLoadingMore, hasMore, page), .ErrorResult(message) ----

    // Instances of their own (the collector tells the states apart by type): reading the
    // subclasses' INSTANCE here gave null whenever a subclass was loaded first, since its class
    // initialisation runs this one's midway (EmptyResult.INSTANCE, the view model's first state).
    public static final LoadingResult LoadingResult = new LoadingResult();

    public static final EmptyResult EmptyResult = new EmptyResult();

    public static ContactsSuccess ContactsSuccess(java.util.List contacts, boolean isLoadingMore, boolean hasMore, int currentPage) {
        return new ContactsSuccess(contacts, isLoadingMore, hasMore, currentPage);
    }

    public static ErrorResult ErrorResult(String message) {
        return new ErrorResult(message);
    }
}
