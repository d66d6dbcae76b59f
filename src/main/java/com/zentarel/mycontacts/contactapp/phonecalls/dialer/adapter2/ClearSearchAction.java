/*
 * Routes no-argument callbacks from the search screen to SearchActivity by actionId. Id 0 logs a
 * clear-all click and asks the view model to clear the whole search history; any other id asks the
 * activity to refresh its empty state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class ClearSearchAction implements Function0 {
   public final SearchActivity activity;
   public final int actionId;



   public ClearSearchAction(SearchActivity searchXActivity, int i) {
      this.actionId = i;
      this.activity = searchXActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      SearchActivity searchXActivity = this.activity;
      switch (this.actionId) {
         case 0:
            int i = SearchActivity.DEFAULT_POSITION;
            // The click is logged before the dispatch, so it is recorded even if dispatching the
            // event throws.
            BlockedContactsUtil.logClickAction(searchXActivity, "recent_clear_all");
            searchXActivity.getViewModel().dispatch(new ClearHistoryEvent());
            return unit;
         default:
            int i2 = SearchActivity.DEFAULT_POSITION;
            searchXActivity.updateEmptyState();
            return unit;
      }
   }
}
