package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.Continuation2;

public interface FlowCollector {
   /**
    * Returns COROUTINE_SUSPENDED when emission suspends, and callers must pass that value straight
    * up.
    */
   Object emit(Object value, Continuation2 continuation);
}
