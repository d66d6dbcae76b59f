/*
 * Supplies the activity's default ViewModel factory when invoked, reading it from the activity on
 * each call rather than at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;

public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
   public final SearchActivity activity;

   public ViewModelFactoryProvider(SearchActivity searchXActivity) {
      // An arity of 0 matches the no-argument invoke.
      super(0);
      this.activity = searchXActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
