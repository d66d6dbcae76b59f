package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

import kotlin.Unit;

/**
 * The search screen's callback after the recent-searches list was refreshed (SearchStateCollector2
 * builds kind 1): the empty-state label follows the list.
 */
public final class SearchActivityCallback implements SearchCallback {
    public final SearchActivity activity;
    public final int kind;

    public SearchActivityCallback(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.updateEmptyState();
        return Unit.INSTANCE;
    }
}
