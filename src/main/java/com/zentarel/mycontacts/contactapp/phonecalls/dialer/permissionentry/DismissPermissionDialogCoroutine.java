package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import android.app.Dialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineimpl.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinestate.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;

/**
 * Coroutine body that dismisses the manager overlay alert
 * of the {@link PermissionDialogActivity}, if one is present.
 */
public final class DismissPermissionDialogCoroutine extends SuspendLambda implements Function2 {

    @Override
    public final Object invokeSuspend(Object obj) {
        Dialog managerOverlayAlert;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown here, so the dialog is touched only
        // after a successful resume.
        ResultKt.throwOnFailure(obj);
        managerOverlayAlert = PermissionDialogActivity.getManagerOverlayAlert(this.activity);
        // The alert may not exist yet or may already be gone; a null result makes this step a
        // no-op.
        if (managerOverlayAlert != null) {
            managerOverlayAlert.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once. The body has
        // no suspension point, so it finishes in this single call.
        return ((DismissPermissionDialogCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DismissPermissionDialogCoroutine(this.activity, continuation);
    }

    public final PermissionDialogActivity activity;

    public DismissPermissionDialogCoroutine(PermissionDialogActivity permissionDialogActivity, Continuation2 continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.activity = permissionDialogActivity;
    }

}
