/*
 * Pushes the progress value held in a shared IntRef, along with a fixed index, into the binder's
 * progress dialog from inside a coroutine. create copies the three captured values into a fresh
 * instance tied to a new continuation, and invoke runs that copy straight away with Unit as its
 * input.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/** Updates the progress shown by the dialog, if it is showing. */
public final class DismissAndApplyOption extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Read only when the body runs, so the dialog shows the counter's value at that moment, not at
    * launch.
    */
   public final IntRef option;
   public final int index;
   public final CheckboxBinder binder;

   public DismissAndApplyOption(CheckboxBinder binder, IntRef option, int index, Continuation completion) {
      super(2, completion);
      this.binder = binder;
      this.option = option;
      this.index = index;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DismissAndApplyOption(this.binder, this.option, this.index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DismissAndApplyOption)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ProgressDialog2 dlg = CheckboxBinder.access$findDialog(this.binder);
      // With no dialog, or one that is not showing, nothing is updated and the body just returns.
      if (dlg != null) {
         ProgressDialog2 showing = dlg.isShowing() ? dlg : null;
         if (showing != null) {
            showing.updateProgress(this.option.progress, this.index);
         }
      }

      return null;
   }
}
