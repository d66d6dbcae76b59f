/*
 * A coroutine body, when run, sends a LoadContactAction carrying the stored contact id to the
 * activity's view model and finishes without suspending. create builds a copy bound to a new
 * continuation, and invoke runs that copy at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.LoadContactAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that asks the activity's view model to load the given contact. */
public final class LoadContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactActivity activity;
    public final long contactId;

    public LoadContactCoroutine(AddContactActivity addContactActivity, long j, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = addContactActivity;
        this.contactId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, reusing the captured activity and id with the fresh
        // continuation.
        return new LoadContactCoroutine(this.activity, this.contactId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        LoadContactCoroutine coroutine = (LoadContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        // Unit is returned whatever invokeSuspend yields.
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so dispatch is skipped.
        ResultKt.throwOnFailure(obj);
        AddContactActivity activity = this.activity;
        int i = AddContactActivity.INIT_TRIGGER;
        activity.getViewModel().dispatch(new LoadContactAction(this.contactId));
        return Unit.INSTANCE;
    }
}
