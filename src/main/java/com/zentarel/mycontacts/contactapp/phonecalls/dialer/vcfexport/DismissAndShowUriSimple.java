package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;
import android.net.Uri;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

/** Dismisses the dialog unconditionally, then shows the path of the resolved file. */
public final class DismissAndShowUriSimple extends OooO00o implements OooO0oO {
   public final Uri fileUri;
   public final CheckboxBinder binder;

   /**
    * Only the binder and URI are captured, and create passes both to each new instance.
    */
   public DismissAndShowUriSimple(CheckboxBinder binder, Uri fileUri, DxDJysLV5r completion) {
      super(2, completion);
      this.binder = binder;
      this.fileUri = fileUri;
   }

   @Override
   public final DxDJysLV5r create(Object value, DxDJysLV5r completion) {
      return new DismissAndShowUriSimple(this.binder, this.fileUri, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs it at once.
      return ((DismissAndShowUriSimple)this.create(scope, (DxDJysLV5r)completion)).invokeSuspend(OooOo0.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
      Wja3o2vx62.OooOo0O(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      // No isShowing check here, because Dialog.dismiss has no effect on a dialog that is not
      // showing.
      if (dlg != null) {
         dlg.dismiss();
      }

      // Runs after the dismissal, so the old dialog closes before the new one opens. It also runs
      // when no dialog was found.
      String path = CheckboxBinder.access$buildPath(this.binder, this.fileUri);
      AdsUtils.showExportImportDialog(CheckboxBinder.access$getActivity(this.binder), path, false);
      return OooOo0.HISPj7KHQ7;
   }
}
