package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Checks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.SuspendBlock;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.failures.ResultChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.TwoArgFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scope.WorkScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspensionState;

/**
 * Runs ContextAction with the captured context. Any Throwable from it is caught and printed, so
 * the coroutine always completes with unit.
 */
public final class ShowDialogLambda extends SuspendBlock implements TwoArgFunction {
   public final Context $appContext;
   private Object launchScope;

   public ShowDialogLambda(Context appContext, Continuation2 completion) {
      super(2, completion);
      this.$appContext = appContext;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ShowDialogLambda lambda = new ShowDialogLambda(this.$appContext, completion);
      // Stores the launch scope given to create on the new instance.
      lambda.launchScope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowDialogLambda lambda = (ShowDialogLambda) this.create((WorkScope) scope, (Continuation2) continuation);
      UnitValue unit = UnitValue.CoroutineResult;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitValue unit = UnitValue.CoroutineResult;
      SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
      // A failed resume result is thrown here, outside the try below, so it is not swallowed.
      ResultChecks.throwOnFailure(result);
      WorkScope currentScope = (WorkScope) this.launchScope;
      Context context = this.$appContext;
      Object outcome;

      try {
         // A null context throws inside the try and is reported like any other action failure.
         Checks.checkNotNull(context);
         (new ContextAction(context)).execute();
         outcome = unit;
      } catch (Throwable throwable) {
         outcome = ResultChecks.createFailure(throwable);
      }

      Throwable error = ResultUtils.exceptionOrNull(outcome);
      if (error != null) {
         error.printStackTrace();
      }

      return unit;
   }
}
