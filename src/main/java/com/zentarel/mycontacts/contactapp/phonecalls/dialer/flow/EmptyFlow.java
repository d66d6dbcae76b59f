package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;

public final class EmptyFlow implements Flow2 {
   @Override
   public final Object collect(FlowCollector collector, Continuation2 continuation) {
      Object var10000 = collector.emit(StartCommand.START, continuation);
      // A suspended emit is handed up unchanged so the caller suspends too. Otherwise collection
      // finishes with UnitValue.
      return var10000 == CoroutineSingletons.COROUTINE_SUSPENDED ? var10000 : UnitValue.INSTANCE;
   }
}
