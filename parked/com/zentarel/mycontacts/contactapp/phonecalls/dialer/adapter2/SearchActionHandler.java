/*
 * Routes one-argument callbacks from the search screen to SearchActivity, with actionId fixing the
 * branch at construction time. Id 0 applies a SelectionState, 1 handles a tapped recent search, 2
 * logs the click and asks the view model to delete one recent search, and any other id handles a
 * tapped contact. Each branch casts its argument to the type it expects, so an instance must only
 * be given to a callback that supplies that type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class SearchActionHandler implements Function1 {
   public final SearchActivity activity;
   public final int actionId;



   public SearchActionHandler(SearchActivity searchXActivity, int i) {
      this.actionId = i;
      this.activity = searchXActivity;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      SearchActivity searchXActivity = this.activity;
      // Any id outside 0 to 2 falls to the default branch; for example, actionId 5 treats the
      // argument as a ContactEntity.
      switch (this.actionId) {
         case 0:
            SelectionState it = (SelectionState) obj;
            int i = SearchActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(it, "state");
            searchXActivity.applySelectionState(it);
            return unit;
         case 1:
            SearchActivity.handleRecentSearchClick(searchXActivity, (SearchEntity) obj);
            return unit;
         case 2:
            SearchEntity searchEntity = (SearchEntity) obj;
            int i4 = SearchActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(searchEntity, "searchEntity");
            BlockedContactsUtil.logClickAction(searchXActivity, "recent_clear_single");
            searchXActivity.getViewModel().dispatch(new DeleteSearch(searchEntity));
            return unit;
         default:
            SearchActivity.handleContactClick(searchXActivity, (ContactEntity) obj);
            return unit;
      }
   }
}
