package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2;
import kotlin.jvm.internal.Ref.IntRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

/** Updates the progress shown by the dialog, if it is showing. */
public final class DismissAndApplyOption extends OooO00o implements OooO0oO {
   public final IntRef option;
   public final int index;
   public final CheckboxBinder binder;

   /**
    * This class dismisses nothing. It only passes new progress values to the dialog.
    */
   public DismissAndApplyOption(CheckboxBinder binder, IntRef option, int index, DxDJysLV5r completion) {
      super(2, completion);
      this.binder = binder;
      this.option = option;
      this.index = index;
   }

   @Override
   public final DxDJysLV5r create(Object value, DxDJysLV5r completion) {
      return new DismissAndApplyOption(this.binder, this.option, this.index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs it at once, so no state carries
      // over between invocations.
      return ((DismissAndApplyOption)this.create(scope, (DxDJysLV5r)completion)).invokeSuspend(OooOo0.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
      Wja3o2vx62.OooOo0O(result);
      ProgressDialog2 dlg = CheckboxBinder.access$findDialog(this.binder);
      // When the dialog is missing or hidden, the update is dropped and not retried. option is
      // read only on the showing path, so a null option fails only when the dialog is showing.
      if (dlg != null) {
         ProgressDialog2 showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.updateProgress(this.option.progress, this.index);
         }
      }

      return null;
   }
}
