package com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool;

import kotlin.coroutines.Continuation;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;

/**
 * As an AutoCloseable, an opener can be released with try-with-resources.
 */
public interface StatementOpener extends AutoCloseable {
    Object openStatement(boolean readOnly, OooO0oO block, Continuation continuation);
}
