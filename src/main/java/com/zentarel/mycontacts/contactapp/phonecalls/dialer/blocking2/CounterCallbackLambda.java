package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ContactOption;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.SuspendBlock;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.failures.ResultChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.TwoArgFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.SyncIntCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scope.WorkScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspensionState;

/**
 * Two-argument block (scope, continuation) that passes the counter's current value to the
 * callback. It never suspends.
 */
public final class CounterCallbackLambda extends SuspendBlock implements TwoArgFunction {
   public final SyncIntCallback $callback;
   public final ContactOption $counter;

   public CounterCallbackLambda(SyncIntCallback callback, ContactOption counter, Continuation2 completion) {
      super(2, completion);
      this.$callback = callback;
      this.$counter = counter;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Ignores the scope value. Each run gets a fresh instance bound to the new completion,
      // sharing the same callback and counter.
      return new CounterCallbackLambda(this.$callback, this.$counter, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CounterCallbackLambda lambda = (CounterCallbackLambda) this.create((WorkScope) scope, (Continuation2) continuation);
      UnitValue unit = UnitValue.CoroutineResult;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
      // A failed incoming result is thrown here, before the callback runs.
      ResultChecks.throwOnFailure(result);
      SyncIntCallback callback = this.$callback;
      // Reads the counter when the block runs, not when it is created, so the callback gets the
      // latest value.
      Integer count = new Integer(this.$counter.value);
      callback.invoke(count);
      return UnitValue.CoroutineResult;
   }
}
