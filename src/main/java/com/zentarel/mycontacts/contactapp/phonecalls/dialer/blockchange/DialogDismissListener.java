/*
 * Closes the dialog it was given when clicked; the action number only selects which branch runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Dialog;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class DialogDismissListener implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;

   public DialogDismissListener(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Dialog sim1Dialog = this.dialog;
      // Every branch, including the default, ends by dismissing the same dialog, so any action
      // value has the same visible effect.
      switch (action) {
         case 0:
            sim1Dialog.dismiss();
            break;
         case 1:
            int requestCode = AddContactActivity.REQUEST_CODE;
            sim1Dialog.dismiss();
            break;
         case 2:
            sim1Dialog.dismiss();
            break;
         case 3:
            Dialog sim2Dialog = sim1Dialog;
            sim2Dialog.dismiss();
            break;
         default:
            Dialog sim3Dialog = sim1Dialog;
            sim3Dialog.dismiss();
      }
   }
}
