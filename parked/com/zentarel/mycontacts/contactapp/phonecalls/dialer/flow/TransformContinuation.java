/*
 * Keeps a suspended CombinedFlow collect call's state: the resumed value, flag bits, the
 * collector, the upstream flow and a transform collector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.CombinedFlow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.BaseContinuation;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2.CollectorWithContext;

public final class TransformContinuation extends BaseContinuation {
   public Object value;
   public int stateFlags;
   public CollectorWithContext collector;
   public CombinedFlow upstream;
   public FlowCollector transform;
   public final CombinedFlow owner;

   public TransformContinuation(CombinedFlow owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.value = result;
      this.stateFlags |= Integer.MIN_VALUE;
      // The owner is fixed at construction, so resumption re-enters that same flow's collect, with
      // null for the collector and this frame carrying the rest.
      return this.owner.collect(null, this);
   }
}
