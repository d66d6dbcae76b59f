/*
 * Coroutine body that pins app shortcuts using a captured context. invoke copies it through
 * create, keeping the launch scope, and runs invokeSuspend, which builds an AppShortcuts and calls
 * pinShortcuts. Any throwable, including one from a null context, is caught and printed but not
 * rethrown, so the coroutine completes with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $appContext;
   private Object launchScope;

   public ShowDialogLambda(Context appContext, Continuation completion) {
      super(2, completion);
      this.$appContext = appContext;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShowDialogLambda lambda = new ShowDialogLambda(this.$appContext, completion);
      lambda.launchScope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowDialogLambda lambda = (ShowDialogLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows only if the resume value is a failure; the Unit passed by invoke goes through.
      ResultKt.throwOnFailure(result);
      CoroutineScope currentScope = (CoroutineScope) this.launchScope;
      Context context = this.$appContext;
      Object outcome;

      try {
         // A null context throws here and lands in the catch below, like any failure of
         // pinShortcuts.
         Intrinsics.checkNotNull(context);
         (new AppShortcuts(context)).pinShortcuts();
         outcome = unit;
      } catch (Throwable throwable) {
         // Wrapping the throwable as a Result failure lets the check below pull it back out in one
         // place.
         outcome = ResultKt.createFailure(throwable);
      }

      Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
      if (error != null) {
         error.printStackTrace();
      }

      // Unit is returned both on success and after a failure has been printed.
      return unit;
   }
}
