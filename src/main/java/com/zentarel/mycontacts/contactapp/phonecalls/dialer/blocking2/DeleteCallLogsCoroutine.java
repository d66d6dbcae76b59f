/*
 * Coroutine body that deletes the system call log rows whose _id appears in a given list, and
 * reports whether any row was removed. create copies the captured deleter, context and ids into a
 * new instance, and invoke runs that instance at once. invokeSuspend does all the work in one step
 * without suspending and returns a Boolean as its Object result. Any exception from the content
 * resolver is printed and the result is false.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.CallLog;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class DeleteCallLogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SystemCallLogDeleter deleter;
    public final Context context;
    /**
     * Each element's string form is placed directly into the SQL selection, so the elements must
     * be numeric row ids.
     */
    public final List ids;

    public DeleteCallLogsCoroutine(SystemCallLogDeleter deleter, Context context, List list, Continuation continuation2) {
        super(2, continuation2);
        this.deleter = deleter;
        this.context = context;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Context context = this.context;
        List list = this.ids;
        return new DeleteCallLogsCoroutine(deleter, context, list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed in is only cast and is not used by the body.
        DeleteCallLogsCoroutine deleteCallLogsCoroutine = (DeleteCallLogsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deleteCallLogsCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean deleted = false;
        try {
            SystemCallLogDeleter systemCallLogDeleter = this.deleter;
            Context context = this.context;
            // Converting to a set removes duplicate ids; for example [5, 5, 7] becomes "_id IN
            // (5,7)".
            Set set = CollectionsKt.toSet(this.ids);
            systemCallLogDeleter.getClass();
            ContentResolver contentResolver = context.getContentResolver();
            // A limit of -1 means the join is never cut short, so every id reaches the query.
            String selection = "_id IN (" + CollectionsKt.joinToString(set, ",", "", "", -1, "...", null) + ")";
            // delete returns the number of rows removed. Some ids that match nothing still give
            // true, provided at least one id matched.
            if (contentResolver.delete(CallLog.Calls.CONTENT_URI, selection, null) > 0) {
                deleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleted;
    }
}
