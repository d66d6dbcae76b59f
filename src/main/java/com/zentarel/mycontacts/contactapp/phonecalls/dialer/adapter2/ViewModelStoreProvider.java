/*
 * On each invoke, returns the activity's ViewModelStore when selector is 0, or the activity's
 * default ViewModel creation extras for any other selector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
   public final SearchActivity activity;
   public final int selector;

   public ViewModelStoreProvider(SearchActivity searchXActivity, int i) {
      super(0);
      this.selector = i;
      this.activity = searchXActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Any selector other than 0, such as 1 or 7, returns the creation extras, so the type of the
      // returned object depends on the selector.
      switch (this.selector) {
         case 0:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
