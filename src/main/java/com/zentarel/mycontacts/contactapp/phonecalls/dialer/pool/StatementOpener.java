/*
 * Declares a closeable opener whose openStatement takes a read-only flag, a block and a
 * continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface StatementOpener extends AutoCloseable {
    Object openStatement(boolean readOnly, Function2 block, Continuation continuation);
}
