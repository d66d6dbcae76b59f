/*
 * Routes each button on the contact-detail screen to its activity handler through one listener
 * type, keyed by the action code fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class ContactDetailClickListener implements View.OnClickListener {
   public final int action;
   public final ContactDetailActivity activity;

   public ContactDetailClickListener(ContactDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ContactDetailActivity activity = this.activity;
      // Codes 0 to 7 each map to one handler; any other value, negatives included, falls to the
      // default and opens the history.
      switch(this.action) {
      case 0: {
         int defaultValue = ContactDetailActivity.DEFAULT_ZERO;
         // Back goes through the dispatcher rather than finishing the activity, so any registered
         // back callbacks still get a chance to handle it.
         activity.getOnBackPressedDispatcher().onBackPressed();
         return;
      }
      case 1:
         ContactDetailActivity.makeCall(activity);
         return;
      case 2:
         ContactDetailActivity.sendMessage(activity);
         return;
      case 3:
         ContactDetailActivity.openWhatsApp(activity);
         return;
      case 4:
         ContactDetailActivity.startVideoCall(activity);
         return;
      case 5:
         ContactDetailActivity.toggleFavorite(activity);
         return;
      case 6:
         ContactDetailActivity.editContact(activity);
         return;
      case 7:
         ContactDetailActivity.openMoreOptions(activity);
         return;
      default:
         ContactDetailActivity.openHistory(activity);
         return;
      }
   }
}
