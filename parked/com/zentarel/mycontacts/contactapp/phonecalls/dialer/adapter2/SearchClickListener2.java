/*
 * Runs one of five SearchActivity actions on click, chosen by an integer code fixed at
 * construction, so one listener class serves several buttons. Codes 0 to 3 map to back navigation,
 * the move-to-bin dialog, selection reset and selection refresh, and any other code runs
 * select-all.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class SearchClickListener2 implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchClickListener2(SearchActivity searchActivity, int action) {
        this.action = action;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        switch (this.action) {
            case 0: {
                int i = SearchActivity.DEFAULT_POSITION;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default back behaviour runs.
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1:
                SearchActivity.showMoveToBinDialog(searchActivity);
                return;
            case 2: {
                int i = SearchActivity.DEFAULT_POSITION;
                searchActivity.resetSelection();
                return;
            }
            case 3:
                SearchActivity.refreshSelection(searchActivity);
                return;
            // Any code outside 0 to 3, negatives included, lands here and selects all.
            default:
                SearchActivity.onSelectAllClicked(searchActivity);
                return;
        }
    }
}
