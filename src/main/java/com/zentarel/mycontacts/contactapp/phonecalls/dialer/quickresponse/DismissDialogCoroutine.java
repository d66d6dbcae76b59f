package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.app.Dialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinebase.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body that dismisses one dialog captured at construction. It has no suspension point,
 * so it finishes within the single invokeSuspend call.
 */
public final class DismissDialogCoroutine extends SuspendLambda implements Function2 {
    public final Dialog $dialog;

    public DismissDialogCoroutine(Dialog dialog, Continuation2 continuation2) {
        super(2, continuation2);
        this.$dialog = dialog;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The new instance shares the dialog reference, so repeated launches act on the same
        // dialog.
        return new DismissDialogCoroutine(this.$dialog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dialog stays referenced until this body has run.
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
