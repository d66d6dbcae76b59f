/*
 * Queries the call log provider for the id column only and returns whether the resulting cursor
 * has a first row, using the loader's Context to reach the content resolver. A null cursor, or an
 * exception such as a missing call log permission, gives false instead of failing the caller.
 * Nothing in the body suspends, so the boolean is returned directly from the first resume.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;
import android.provider.CallLog;


// Coroutine body that reports whether the call log can be read and holds at least one entry.
public final class CallLogAccessCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PhoneAccountLoader loader;

    public CallLogAccessCheck(PhoneAccountLoader loader,
            Continuation completion) {
        // Arity 2 matches the Function2 shape of a coroutine block: the scope plus the
        // continuation.
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; every start gets a fresh instance bound to the same
        // loader.
        return new CallLogAccessCheck(loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope, or the cast throws before the query runs.
        return ((CallLogAccessCheck) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit and this passes.
        ResultKt.throwOnFailure(result);
        try {
            String[] projection = new String[]{"_id"};
            Cursor cursor = loader.getContext().getContentResolver()
                    .query(CallLog.Calls.CONTENT_URI, projection, null, null, null);
            if (cursor != null) {
                Boolean hasEntries;
                try {
                    // moveToFirst is false for an empty log, so an empty but readable log reports
                    // false.
                    hasEntries = cursor.moveToFirst();
                } catch (Throwable t) {
                    // Closes the cursor while keeping the original error as the one rethrown, so
                    // it is not leaked on failure.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                return hasEntries;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Reached when the provider returned no cursor or any Exception was caught.
        return Boolean.FALSE;
    }
}
