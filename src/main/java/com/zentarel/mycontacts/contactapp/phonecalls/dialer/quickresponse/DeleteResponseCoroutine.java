/*
 * Coroutine body that shows a short toast telling the user a quick response could not be deleted,
 * using the given QuickResponseActivity as context. create copies only the activity into a new
 * instance, and invoke creates one and runs it at once. invokeSuspend finishes without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class DeleteResponseCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final QuickResponseActivity activity;

    public DeleteResponseCoroutine(QuickResponseActivity quickResponseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = quickResponseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteResponseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((DeleteResponseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and no toast is shown.
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity quickResponseActivity = activity;
        // A duration of 0 is Toast.LENGTH_SHORT, and the message comes from the activity's string
        // resources.
        Toast.makeText(quickResponseActivity, quickResponseActivity.getString(R.string.contact_error_deleting_response_string), 0).show();
        return Unit.INSTANCE;
    }
}
