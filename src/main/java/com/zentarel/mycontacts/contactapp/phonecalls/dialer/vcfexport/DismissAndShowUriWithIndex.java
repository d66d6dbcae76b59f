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

/** Dismisses the dialog if it is showing, then shows the path of the resolved file. */
public final class DismissAndShowUriWithIndex extends OooO00o implements OooO0oO {
   public final int index;
   public final Uri fileUri;
   public final CheckboxBinder binder;

   /**
    * Fields are final, and create copies all three into each new instance, index included.
    */
   public DismissAndShowUriWithIndex(CheckboxBinder binder, int index, Uri fileUri, DxDJysLV5r completion) {
      super(2, completion);
      this.binder = binder;
      this.index = index;
      this.fileUri = fileUri;
   }

   @Override
   public final DxDJysLV5r create(Object value, DxDJysLV5r completion) {
      return new DismissAndShowUriWithIndex(this.binder, this.index, this.fileUri, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create and runs it at once, so no state carries
      // over between invocations.
      return ((DismissAndShowUriWithIndex)this.create(scope, (DxDJysLV5r)completion)).invokeSuspend(OooOo0.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
      Wja3o2vx62.OooOo0O(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      // A missing or hidden dialog is skipped, and the path is still shown below.
      if (dlg != null) {
         Dialog showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.dismiss();
         }
      }

      // Runs after the dismissal, so the previous dialog is gone before the export/import dialog
      // opens.
      String path = CheckboxBinder.access$buildPath(this.binder, this.fileUri);
      AdsUtils.showExportImportDialog(CheckboxBinder.access$getActivity(this.binder), path, false);
      return OooOo0.HISPj7KHQ7;
   }
}
