/*
 * Runs the account loading of a ContactSourceDialog as a Kotlin coroutine body. Each invoke builds
 * a fresh copy bound to the same dialog and runs it at once. The body calls
 * ContactSourceDialog.loadAccountData directly, without suspending, and finishes with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoadContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSourceDialog viewModel;

    public LoadContactsCoroutine(ContactSourceDialog contactSourceDialog, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactSourceDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadContactsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read; going through create gives each launch its
        // own state object.
        LoadContactsCoroutine loadContactsCoroutine = (LoadContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadContactsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before loading starts.
        ResultKt.throwOnFailure(obj);
        ContactSourceDialog.loadAccountData(this.viewModel);
        return Unit.INSTANCE;
    }
}
