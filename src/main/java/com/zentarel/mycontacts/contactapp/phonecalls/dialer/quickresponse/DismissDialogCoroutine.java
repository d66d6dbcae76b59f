/*
 * Dismisses one dialog from a coroutine and finishes with Unit. The dialog is captured at
 * construction, and create passes the same instance to each new copy, so running the block closes
 * that dialog and no other.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.app.Dialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog $dialog;

    public DismissDialogCoroutine(Dialog dialog, Continuation continuation2) {
        super(2, continuation2);
        this.$dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissDialogCoroutine(this.$dialog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so dismiss runs only when the coroutine starts
        // normally.
        ResultKt.throwOnFailure(obj);
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
