package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspending.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body that loads the dialog's account data in one step, with no suspension point.
 */
public final class LoadContactsCoroutine extends SuspendLambda implements Function2 {
    public final ContactSourceDialog viewModel;

    public LoadContactsCoroutine(ContactSourceDialog contactSourceDialog, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactSourceDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to its own continuation.
        return new LoadContactsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadContactsCoroutine loadContactsCoroutine = (LoadContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit whatever the body returns.
        loadContactsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(obj);
        ContactSourceDialog.loadAccountData(this.viewModel);
        return Unit.INSTANCE;
    }
}
