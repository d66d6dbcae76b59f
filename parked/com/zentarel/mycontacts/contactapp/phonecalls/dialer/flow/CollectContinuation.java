/*
 * Keeps a suspended SafeFlow collect call's state between suspension and resumption: its pending
 * result, its flag bits and the collector it is using.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.BaseContinuation;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2.CollectorWithContext;

public final class CollectContinuation extends BaseContinuation {
   public Object result;
   public int stateFlags;
   public CollectorWithContext collector;
   public final SafeFlow owner;

   public CollectContinuation(SafeFlow owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as being resumed.
      this.stateFlags |= Integer.MIN_VALUE;
      // Re-enters the owning flow's collect with null for the collector, passing this frame in its
      // place; the frame's collector field holds the one in use.
      return this.owner.collect(null, this);
   }
}
