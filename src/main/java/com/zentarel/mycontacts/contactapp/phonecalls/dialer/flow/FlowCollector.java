/*
 * Receives each value a flow sends; emit may suspend through the given continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
   Object emit(Object value, Continuation continuation);
}
