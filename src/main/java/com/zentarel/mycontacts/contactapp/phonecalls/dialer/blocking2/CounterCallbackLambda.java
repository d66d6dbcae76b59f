/*
 * Coroutine body that reports a shared counter to a callback. It holds a SyncIntCallback and an
 * IntRef. When launched, invoke copies it through create and runs invokeSuspend, which reads the
 * counter at that moment, boxes it and passes it to the callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.SyncIntCallback;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CounterCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SyncIntCallback $callback;
   /**
    * Shared mutable holder; the callback sees whatever other code wrote into it before the
    * coroutine runs.
    */
   public final IntRef $counter;

   public CounterCallbackLambda(SyncIntCallback callback, IntRef counter, Continuation completion) {
      super(2, completion);
      this.$callback = callback;
      this.$counter = counter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CounterCallbackLambda(this.$callback, this.$counter, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CounterCallbackLambda lambda = (CounterCallbackLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly on the fresh copy, ignores its return value and returns Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SyncIntCallback callback = this.$callback;
      // Read at run time, not at creation: if the counter was raised to 3 before this runs, the
      // callback gets 3.
      Integer count = new Integer(this.$counter.element);
      callback.invoke(count);
      return Unit.INSTANCE;
   }
}
