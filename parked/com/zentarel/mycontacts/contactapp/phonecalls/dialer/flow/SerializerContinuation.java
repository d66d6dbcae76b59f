/*
 * Keeps a suspended StateFlowConverter.collectState call's state: the pending result, flag bits, a
 * started flag, and the emitter, task runner and source it works with.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.BaseContinuation;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2.Source;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2.TaskRunner;

public final class SerializerContinuation extends BaseContinuation {
   public Object result;
   public int stateFlags;
   public boolean started;
   public FlowCollector emitter;
   public TaskRunner batch;
   public Source source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      // Resumption re-enters collectState with null, null and false for its other arguments,
      // handing over this frame and its saved fields instead.
      return StateFlowConverter.collectState(null, null, false, this);
   }

   public SerializerContinuation(Continuation continuation) {
      super(continuation);
   }
}
