/*
 * Marks missed calls from one number as seen in the system call log, as a coroutine body. create
 * copies the context and number into a fresh instance, and invoke builds one and runs
 * invokeSuspend straight away. invokeSuspend makes a single content-resolver update and never
 * suspends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;


public final class CallLogMarkRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String number;

    public CallLogMarkRead(Context context, Continuation continuation2, String str) {
        super(2, continuation2);
        this.context = context;
        this.number = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallLogMarkRead(this.context, continuation2, this.number);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CallLogMarkRead callLogMarkRead = (CallLogMarkRead) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogMarkRead.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed resume never reaches the
        // update.
        ResultKt.throwOnFailure(obj);
        ContentValues contentValues = new ContentValues();
        // Both flags are written in one update so the row no longer matches the new = 1 selection
        // below and is not updated again.
        contentValues.put("new", new Integer(0));
        contentValues.put("is_read", new Integer(1));
        try {
            // Type 3 is CallLog.Calls.MISSED_TYPE. Only rows still flagged new whose number equals
            // this exact string are changed, so the same number stored in another format is left
            // alone. A failed update, such as one without call-log permission, is printed and
            // swallowed, and the coroutine still ends with Unit.
            this.context.getContentResolver().update(CallLog.Calls.CONTENT_URI, contentValues, "new = 1 AND type = ? AND number = ?", new String[]{"3", this.number});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
