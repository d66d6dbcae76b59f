/*
 * Adds one text item to the activity's custom response collection inside a coroutine, returning
 * whatever that add call returns rather than Unit. The constructor captures the activity and the
 * item. create rebuilds the same pair around a new continuation, and invoke chains create with
 * invokeSuspend so a coroutine builder can run it as a block.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class AddQuickItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickResponseActivity this$0;
    public final String $item;

    public AddQuickItemCoroutine(QuickResponseActivity quickResponseActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = quickResponseActivity;
        this.$item = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AddQuickItemCoroutine(this.this$0, this.$item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddQuickItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result carries one, so the add runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        return QuickResponseActivity.getCustomRes(this.this$0).add(this.$item);
    }
}
