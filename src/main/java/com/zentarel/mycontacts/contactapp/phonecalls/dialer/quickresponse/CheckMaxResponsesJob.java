package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.ArrayUtils2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineintrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinesjvm.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.kotlincore.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.kotlinresult.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Counts the ResponseItem rows in defResponse and shows a toast once there are 10 or more. Headers
 * and other non-ResponseItem rows are not counted.
 */
public final class CheckMaxResponsesJob extends SuspendLambda
        implements Function2 {
    public final QuickResponseActivity activity;

    public CheckMaxResponsesJob(QuickResponseActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckMaxResponsesJob)

                create((CoroutineScope) scope, (Continuation2) continuation))

                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CheckMaxResponsesJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        QuickResponseActivity quickResponseActivity = this.activity;
        List<?> defResponse = quickResponseActivity.getDefResponse();
        int size = 0;
        if (defResponse != null && defResponse.isEmpty()) {
            size = 0;
        } else {
            Iterator it = defResponse.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // The count can only go negative through int overflow, which is passed to
                // throwCountOverflow.
                if ((item instanceof ResponseItem) && ++size < 0) {
                    ArrayUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Both sections count toward the limit. For example, 4 quick rows plus 6 suggested rows
        // reaches 10.
        if (size >= 10) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(quickResponseActivity, quickResponseActivity.getString(R.string.max_quick_responses_reached), 0).show();
        }
        return Unit.INSTANCE;
    }
}
