/*
 * Handles the two buttons of a dialog. Action 0 maps to the config's negative callback and any
 * other code to its positive one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ContactItemClickListener implements View.OnClickListener {
   public final int action;
   public final DialogPresenter presenter;
   public final AlertDialogConfig config;

   public ContactItemClickListener(DialogPresenter presenter, AlertDialogConfig config, int action) {
      this.action = action;
      this.presenter = presenter;
      this.config = config;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         // The dialog is dismissed first, so it closes even when no callback is set or the
         // callback throws.
         this.presenter.dismiss();
         Function0 onNegativeClick = this.config.getOnNegativeClick();
         if (onNegativeClick != null) {
            onNegativeClick.invoke();
         }
         return;
      }
      default: {
         this.presenter.dismiss();
         Function0 onPositiveClick = this.config.getOnPositiveClick();
         if (onPositiveClick != null) {
            onPositiveClick.invoke();
         }
         return;
      }
      }
   }
}
