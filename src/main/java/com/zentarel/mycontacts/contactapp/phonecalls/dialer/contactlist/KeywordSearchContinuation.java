package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.ContinuationHandle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.CombineFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspendbase.SuspendFunctionBase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.values.DedupKey;

/**
 * Packs the keyword, sort order and include-all flag into one DedupKey value. The three fields
 * must be set before invokeSuspend runs.
 */
public final class KeywordSearchContinuation extends SuspendFunctionBase implements CombineFunction {
   public String keyword;
   public String sortOrder;
   public boolean includeAll;

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failed upstream result is rethrown instead of producing a key.
      ResultChecks.throwOnFailure(result);
      return new DedupKey(this.keyword, this.sortOrder, this.includeAll);
   }

   public KeywordSearchContinuation(int arity, ContinuationHandle completion) {
      super(arity, completion);
   }
}
