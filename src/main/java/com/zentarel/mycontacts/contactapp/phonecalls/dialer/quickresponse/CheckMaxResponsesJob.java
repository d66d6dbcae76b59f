/*
 * Counts the ResponseItem rows in the activity's getDefResponse list, skipping headers and other
 * entries. When there are 10 or more, it shows a short toast with the max_quick_responses_reached
 * string. Rows of every section count, suggested ones included. Like the other jobs, it has no
 * suspension point and returns Unit after one pass.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

import java.util.Iterator;
import java.util.List;

public final class CheckMaxResponsesJob extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final QuickResponseActivity activity;

    public CheckMaxResponsesJob(QuickResponseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckMaxResponsesJob)

                create((CoroutineScope) scope, (Continuation) continuation))

                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckMaxResponsesJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        QuickResponseActivity quickResponseActivity = this.activity;
        List<?> defResponse = quickResponseActivity.getDefResponse();
        int size = 0;
        // An empty list short-cuts to a count of zero without iterating.
        if (defResponse != null && defResponse.isEmpty()) {
            size = 0;
        } else {
            Iterator it = defResponse.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // Only ResponseItem entries are counted; a count that wraps below zero throws
                // instead of going on.
                if ((item instanceof ResponseItem) && ++size < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Example: two headers plus 10 response rows give size 10, so the toast shows.
        if (size >= 10) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(quickResponseActivity, quickResponseActivity.getString(R.string.max_quick_responses_reached), 0).show();
        }
        return Unit.INSTANCE;
    }
}
