/*
 * Turns contact-list callbacks into calls on the select-contact screen. Actions 0 and 1 toggle the
 * passed contact's selection, and any other action hands a Boolean to the block confirmation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;

public final class SelectContactCallback implements Function1 {
   public final int action;
   public final SelectContactActivity activity;

   public SelectContactCallback(SelectContactActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      SelectContactActivity activity = this.activity;
      switch(this.action) {
      case 0: {
         ContactEntity contact = (ContactEntity)value;
         int resultCode = SelectContactActivity.RESULT_OK_CODE;
         // A null contact fails this check with an exception before any selection changes.
         Intrinsics.checkNotNullParameter(contact, "contact");
         activity.toggleContactSelection(contact);
         return unit;
      }
      case 1: {
         ContactEntity contact = (ContactEntity)value;
         int resultCode = SelectContactActivity.RESULT_OK_CODE;
         Intrinsics.checkNotNullParameter(contact, "contact");
         activity.toggleContactSelection(contact);
         return unit;
      }
      default:
         // The value is cast to Boolean here, so any other non-null type throws
         // ClassCastException.
         SelectContactActivity.showBlockConfirmation(activity, (Boolean)value);
         return unit;
      }
   }
}
