/*
 * Runs one of two contact-detail steps, chosen by the action code. Action 0 deletes the contact at
 * once, while any other code logs the delete click and opens the move-to-bin dialog instead.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class ContactDetailCallback implements Function0 {
   public final int action;
   public final ContactDetailActivity activity;

   public ContactDetailCallback(ContactDetailActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.action) {
      case 0:
         ContactDetailActivity.deleteContact(this.activity);
         return Unit.INSTANCE;
      default: {
         ContactDetailActivity activity = this.activity;
         activity.getAnalytics();
         // The click is logged before the dialog opens, so it is recorded even if the dialog is
         // then cancelled.
         BlockedContactsUtil.logItemClick(activity, "contactinfo", "delete");
         ContactDetailActivity.showMoveToBinDialog(activity);
         return Unit.INSTANCE;
      }
      }
   }
}
