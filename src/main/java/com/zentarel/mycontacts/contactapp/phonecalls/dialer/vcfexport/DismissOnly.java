/*
 * Closes the binder's dialog from inside a coroutine when one is found and currently showing, and
 * does nothing else. create wraps the binder in a new instance on a fresh continuation and invoke
 * runs it at once with Unit as input.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/** Dismisses the dialog if it is showing. */
public final class DismissOnly extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CheckboxBinder binder;

   public DismissOnly(CheckboxBinder binder, Continuation completion) {
      super(2, completion);
      this.binder = binder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DismissOnly(this.binder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DismissOnly)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Dialog dlg = CheckboxBinder.access$findDialog(this.binder);
      Dialog showing;
      // A null dialog or one that is not showing leaves the body with no effect; it returns null
      // either way.
      if (dlg != null) {
         showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.dismiss();
         }
      }

      return null;
   }
}
