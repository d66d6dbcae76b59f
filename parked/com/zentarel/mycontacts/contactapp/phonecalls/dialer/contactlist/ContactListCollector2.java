/*
 * Copies values from one of two flows into a ContactViewModel's state flows, and the type chosen
 * at construction picks which flow. Type 0 takes the contact list, writes it to the contacts
 * buffer and may end the initial-load phase. Any other type writes the list to the keyword search
 * results. emit returns Unit straight away and never suspends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class ContactListCollector2 implements FlowCollector {
   /**
    * Picks the branch in emit: 0 for the contact list, and any other value for search results.
    */
   public final int type;
   public final ContactViewModel viewModel;

   public ContactListCollector2(ContactViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.type) {
         case 0: {
            // contact list: store it and end the initial load once data is there or no sync is pending
            Collection contacts = (List) value;
            ContactViewModel model = this.viewModel;
            ((MutableStateFlow) ContactViewModel.getContactsBuffer(model)).setValue(contacts);
            // Example: with the initial-load flag true, an empty list and first-time sync true,
            // the flag stays set. With the same empty list and no first-time sync, it is cleared.
            if ((Boolean) ((MutableStateFlow) ContactViewModel.getIsInitialLoad(model)).getValue()
                  && (!contacts.isEmpty()
                  || !((Boolean) ((MutableStateFlow) ContactViewModel.getIsFirstTimeSync(model)).getValue()))) {
               MutableStateFlow isInitialLoad = (MutableStateFlow) ContactViewModel.getIsInitialLoad(model);
               MutableStateFlow initialLoadState = (MutableStateFlow) isInitialLoad;
               initialLoadState.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
         }
         // The value is cast to List and the continuation is not used, so a flow must supply a
         // List here.
         default: {
            List results = (List) value;
            ((MutableStateFlow) ContactViewModel.getKeywordSearchResults(this.viewModel)).setValue(results);
            return Unit.INSTANCE;
         }
      }
   }
}
