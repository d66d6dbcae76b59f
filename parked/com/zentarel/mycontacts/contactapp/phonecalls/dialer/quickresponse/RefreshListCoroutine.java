/*
 * Passes a list to the activity's setQuickItemsOrder from inside a coroutine and finishes with
 * Unit. The list reference is stored at construction and reused unchanged by every create copy.
 * Any change the caller makes to that list before the block runs is therefore what the activity
 * receives.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickResponseActivity this$0;
    public final List list;

    public RefreshListCoroutine(QuickResponseActivity quickResponseActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = quickResponseActivity;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshListCoroutine(this.this$0, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before the activity is touched, so
        // setQuickItemsOrder is not reached in that case.
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity.setQuickItemsOrder(this.this$0, this.list);
        return Unit.INSTANCE;
    }
}
