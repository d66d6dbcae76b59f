package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.CombineFunction;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.values.DedupKey;

/**
 * Packs the keyword, sort order and include-all flag into one DedupKey value. The three fields
 * must be set before invokeSuspend runs.
 */
public final class KeywordSearchContinuation extends SuspendLambda implements CombineFunction {
   public String keyword;
   public String sortOrder;
   public boolean includeAll;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed upstream result is rethrown instead of producing a key.
      ResultKt.throwOnFailure(result);
      return new DedupKey(this.keyword, this.sortOrder, this.includeAll);
   }

   public KeywordSearchContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }
}
