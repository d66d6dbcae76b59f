/*
 * Flow collector that pushes emitted values into SearchActivity's views, with the integer mode
 * choosing between two unrelated handlers. Mode 0 takes a list of history items, hands a mutable
 * copy to the history adapter, and shows either the result list or the suggestion row depending on
 * whether the list is empty. Any other mode takes a SearchState: it toggles the search bar, result
 * panel and recent list, fills the contact adapter on success, and on empty or error marks that no
 * more data will load and clears the loading-more flag. Each view change goes through its own
 * null-checked getBinding call, so a missing binding skips just that change.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ActionRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SearchBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

import java.util.List;

public final class SearchStateCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final SearchActivity activity;

    public SearchStateCollector2(SearchActivity searchActivity, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any mode other than 0 casts obj to SearchState, so an emission of the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                SearchActivity searchActivity = this.activity;
                SearchAdapter searchHistoryAdapter = searchActivity.getSearchHistoryAdapter();
                // Without a history adapter the list is dropped entirely, including the visibility
                // toggles.
                if (searchHistoryAdapter != null) {
                    // toMutableList builds a new list, so later edits inside the adapter do not
                    // touch the emitted list.
                    searchHistoryAdapter.setSearchItems(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list), searchActivity);
                    if (!list.isEmpty()) {
                        SearchBinding binding = SearchActivity.getBinding(searchActivity);
                        if (binding != null) {
                            // A non-empty history shows the list (VISIBLE) and hides the
                            // suggestion row (GONE); the else branch does the reverse.
                            binding.resultList.setVisibility(0);
                        }
                        SearchBinding binding2 = SearchActivity.getBinding(searchActivity);
                        if (binding2 != null) {
                            binding2.suggestionRow.setVisibility(8);
                        }
                    } else {
                        SearchBinding binding3 = SearchActivity.getBinding(searchActivity);
                        if (binding3 != null) {
                            binding3.resultList.setVisibility(8);
                        }
                        SearchBinding binding4 = SearchActivity.getBinding(searchActivity);
                        if (binding4 != null) {
                            binding4.suggestionRow.setVisibility(0);
                        }
                    }
                    // Runs after every history update, empty or not.
                    searchHistoryAdapter.addSearchItem(new SearchActivityCallback(searchActivity, 1));
                }
                // Returns Unit without suspending, so collection continues right away.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SearchState searchState = (SearchState) obj;
                boolean isInitial = searchState instanceof SearchStateInitial;
                SearchActivity searchActivity = this.activity;
                if (isInitial) {
                    // While more pages are loading, an Initial state leaves every view unchanged.
                    if (!SearchActivity.isLoadingMore(searchActivity)) {
                        SearchBinding binding5 = SearchActivity.getBinding(searchActivity);
                        if (binding5 != null) {
                            binding5.searchBar.setVisibility(8);
                        }
                        SearchBinding binding6 = SearchActivity.getBinding(searchActivity);
                        if (binding6 != null) {
                            binding6.resultPanel.setVisibility(0);
                        }
                        searchActivity.updateEmptyState();
                    }
                } else if (searchState instanceof SearchStateSuccess) {
                    SearchStateSuccess searchStateSuccess = (SearchStateSuccess) searchState;
                    // Only an empty first page counts as "no results". An empty page 2 goes to the
                    // else branch and still refreshes the contact list.
                    if (searchStateSuccess.getResults().isEmpty() && searchStateSuccess.getPage() == 1) {
                        SearchBinding binding7 = SearchActivity.getBinding(searchActivity);
                        if (binding7 != null) {
                            binding7.recentList.setVisibility(8);
                        }
                        SearchBinding binding8 = SearchActivity.getBinding(searchActivity);
                        if (binding8 != null) {
                            binding8.recentRow.setVisibility(0);
                        }
                        SearchBinding binding9 = SearchActivity.getBinding(searchActivity);
                        if (binding9 != null) {
                            // 4 is View.INVISIBLE, which keeps the label's space in the layout,
                            // unlike GONE.
                            binding9.labelOne.setVisibility(4);
                        }
                    } else {
                        SearchBinding binding10 = SearchActivity.getBinding(searchActivity);
                        if (binding10 != null) {
                            binding10.recentList.setVisibility(0);
                        }
                        SearchBinding binding11 = SearchActivity.getBinding(searchActivity);
                        if (binding11 != null) {
                            binding11.recentRow.setVisibility(8);
                        }
                        SearchBinding binding12 = SearchActivity.getBinding(searchActivity);
                        if (binding12 != null) {
                            binding12.resultPanel.setVisibility(8);
                        }
                        SearchBinding binding13 = SearchActivity.getBinding(searchActivity);
                        if (binding13 != null) {
                            binding13.searchBar.setVisibility(0);
                        }
                        ContactListAdapter searchAdapter = searchActivity.getSearchAdapter();
                        if (searchAdapter != null) {
                            // The adapter is fed the contacts list, not the results list.
                            searchAdapter.setContacts(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) searchStateSuccess.getContacts()), searchActivity);
                        }
                        ContactListAdapter searchAdapter2 = searchActivity.getSearchAdapter();
                        if (searchAdapter2 != null) {
                            // Hands the activity and this state to the refresh callback, under
                            // action code 12.
                            searchAdapter2.refreshWithCallback(new ActionRunner(12, searchActivity, searchState));
                        }
                    }
                } else if (searchState instanceof SearchStateEmpty) {
                    SearchBinding binding14 = SearchActivity.getBinding(searchActivity);
                    if (binding14 != null) {
                        binding14.searchBar.setVisibility(8);
                    }
                    SearchBinding binding15 = SearchActivity.getBinding(searchActivity);
                    if (binding15 != null) {
                        binding15.resultPanel.setVisibility(0);
                    }
                    searchActivity.updateEmptyState();
                    // After an empty result, paging stops and the loading-more flag is cleared so
                    // no further load is triggered.
                    SearchActivity.markNoMoreData(searchActivity);
                    SearchActivity.clearLoadingMore(searchActivity);
                } else {
                    // The four subtypes are treated as exhaustive, and any other SearchState
                    // subclass throws NoWhenBranchMatchedException.
                    if (!(searchState instanceof SearchStateError)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Error does the same bookkeeping as Empty, only clearing the flag before
                    // marking no more data.
                    SearchActivity.clearLoadingMore(searchActivity);
                    SearchActivity.markNoMoreData(searchActivity);
                    SearchBinding binding16 = SearchActivity.getBinding(searchActivity);
                    if (binding16 != null) {
                        binding16.searchBar.setVisibility(8);
                    }
                    SearchBinding binding17 = SearchActivity.getBinding(searchActivity);
                    if (binding17 != null) {
                        binding17.resultPanel.setVisibility(0);
                    }
                    searchActivity.updateEmptyState();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
