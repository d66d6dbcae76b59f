package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

/** Dismisses the dialog if it is showing. */
public final class DismissOnly extends OooO00o implements OooO0oO {
   public final CheckboxBinder binder;

   public DismissOnly(CheckboxBinder binder, DxDJysLV5r completion) {
      super(2, completion);
      this.binder = binder;
   }

   @Override
   public final DxDJysLV5r create(Object value, DxDJysLV5r completion) {
      // Only the binder is captured, and each new instance gets the same binder with the new
      // completion.
      return new DismissOnly(this.binder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs it at once.
      return ((DismissOnly)this.create(scope, (DxDJysLV5r)completion)).invokeSuspend(OooOo0.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
      Wja3o2vx62.OooOo0O(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      Dialog showing;
      // A null or hidden dialog leads to no action at all.
      if (dlg != null) {
         showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.dismiss();
         }
      }

      // Nothing follows the dismissal, and the result is null.
      return null;
   }
}
