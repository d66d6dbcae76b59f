/*
 * Shows a short toast with the loading-error string over the quick-response activity, run as a
 * coroutine block. The activity is captured at construction and serves both as the toast's context
 * and as the source of the string resource. create and invoke rebuild the block on a new
 * continuation and run invokeSuspend with Unit.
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

public final class LoadErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickResponseActivity this$0;

    public LoadErrorToastCoroutine(QuickResponseActivity quickResponseActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = quickResponseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadErrorToastCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadErrorToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity quickResponseActivity = this.this$0;
        // The duration argument 0 equals Toast.LENGTH_SHORT, and the text is looked up through the
        // same activity that hosts the toast.
        Toast.makeText(quickResponseActivity, quickResponseActivity.getString(R.string.contact_error_loading_data_string), 0).show();
        return Unit.INSTANCE;
    }
}
