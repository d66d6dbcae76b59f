/*
 * Dismisses the binder's dialog whenever one is found, without checking whether it is showing,
 * then shows the path built from the file Uri in the export/import dialog on the binder's
 * activity. create clones the binder and Uri onto a new continuation and invoke runs that clone
 * immediately with Unit.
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

/** Dismisses the dialog unconditionally, then shows the path of the resolved file. */
public final class DismissAndShowUriSimple extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri fileUri;
   public final CheckboxBinder binder;

   public DismissAndShowUriSimple(CheckboxBinder binder, Uri fileUri, Continuation completion) {
      super(2, completion);
      this.binder = binder;
      this.fileUri = fileUri;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DismissAndShowUriSimple(this.binder, this.fileUri, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DismissAndShowUriSimple)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      // Unlike the sibling bodies, isShowing is not consulted; only a null dialog skips the
      // dismiss.
      if (dlg != null) {
         dlg.dismiss();
      }

      // Runs even when no dialog was found, so the path is still shown.
      String path = CheckboxBinder.access$buildPath(this.binder, this.fileUri);
      AdsUtils.showExportImportDialog(CheckboxBinder.access$getActivity(this.binder), path, false);
      return Unit.INSTANCE;
   }
}
