/*
 * Closes the binder's dialog if one is found and showing, then builds a path string from the given
 * file Uri and shows it through the export/import dialog on the binder's activity. As in the other
 * bodies here, create clones the captured values onto a new continuation and invoke runs the clone
 * at once with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;
import android.net.Uri;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/** Dismisses the dialog if it is showing, then shows the path of the resolved file. */
public final class DismissAndShowUri extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri fileUri;
   public final Exception error;
   public final CheckboxBinder binder;

   public DismissAndShowUri(CheckboxBinder binder, Exception error, Uri fileUri, Continuation completion) {
      super(2, completion);
      this.binder = binder;
      this.error = error;
      this.fileUri = fileUri;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DismissAndShowUri(this.binder, this.error, this.fileUri, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DismissAndShowUri)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only if the resumed result carries a failure; started through invoke the input is
      // Unit and nothing is thrown.
      ResultKt.throwOnFailure(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      if (dlg != null) {
         Dialog showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.dismiss();
         }
      }

      String path = CheckboxBinder.access$buildPath(this.binder, this.fileUri);
      // The final argument is the literal false; this step runs after the dismiss check whether or
      // not a dialog was found.
      AdsUtils.showExportImportDialog(CheckboxBinder.access$getActivity(this.binder), path, false);
      return Unit.INSTANCE;
   }
}
