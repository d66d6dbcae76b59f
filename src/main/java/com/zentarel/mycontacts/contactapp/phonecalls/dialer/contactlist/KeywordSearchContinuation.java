/*
 * Acts as a four-argument suspend function, three values plus the continuation, that never
 * suspends and returns its result directly. Each invoke call works on a new instance, so the
 * mutable fields are never shared between calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Packs the keyword, sort order and include-all flag into one Triple value. invoke sets the three
 * fields on a fresh instance before invokeSuspend runs.
 */
public final class KeywordSearchContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public String keyword;
   public String sortOrder;
   public boolean includeAll;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: ("ann", "name", true) yields Triple("ann", "name", true), with the boolean boxed
      // again.
      return new Triple(this.keyword, this.sortOrder, this.includeAll);
   }

   @Override
   public final Object invoke(Object keyword, Object sortOrder, Object includeAll, Object continuation) {
      KeywordSearchContinuation lambda = new KeywordSearchContinuation(4, (Continuation) continuation);
      lambda.keyword = (String) keyword;
      lambda.sortOrder = (String) sortOrder;
      // includeAll must be a non-null Boolean: unboxing null throws NullPointerException, and any
      // other type throws ClassCastException.
      lambda.includeAll = ((Boolean) includeAll).booleanValue();
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   /**
    * invoke always passes 4, matching the Function4 interface it implements.
    */
   public KeywordSearchContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }
}
