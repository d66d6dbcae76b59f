package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmptyFlow implements Flow2 {
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object var10000 = collector.emit(StartCommand.START, continuation);
      // A suspended emit is handed up unchanged so the caller suspends too. Otherwise collection
      // finishes with Unit.
      return var10000 == CoroutineSingletons.COROUTINE_SUSPENDED ? var10000 : Unit.INSTANCE;
   }
}
