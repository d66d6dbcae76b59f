/*
 * Keeps a suspended StateFlowConverter.handleError call's state (its result, flag bits and caught
 * error) and on resumption re-enters handleError with null arguments and this frame.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class ErrorContinuation extends BaseContinuation {
   public Object result;
   public int stateFlags;
   public Throwable error;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return StateFlowConverter.handleError(null, null, null, this);
   }

   public ErrorContinuation(Continuation continuation) {
      super(continuation);
   }
}
