/*
 * Shows a short toast with the saving-error string over the quick-response activity from a
 * coroutine block, finishing with Unit. The activity is stored at construction and is both the
 * toast's context and the source of the string. create copies that reference onto a new
 * continuation, and invoke runs invokeSuspend with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class SaveErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickResponseActivity this$0;

    public SaveErrorToastCoroutine(QuickResponseActivity quickResponseActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = quickResponseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveErrorToastCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveErrorToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the toast is built, so no message appears for
        // a block that did not start normally.
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity quickResponseActivity = this.this$0;
        Toast.makeText(quickResponseActivity, quickResponseActivity.getString(R.string.contact_error_saving_response_string), 0).show();
        return Unit.INSTANCE;
    }
}
