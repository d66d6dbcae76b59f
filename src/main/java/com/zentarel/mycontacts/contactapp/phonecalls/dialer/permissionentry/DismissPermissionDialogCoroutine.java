/*
 * Coroutine step that closes the overlay alert dialog held by a PermissionDialogActivity, and does
 * nothing when none is held. create builds a fresh instance bound to the same activity for each
 * continuation. invoke runs create and then invokeSuspend with Unit, so the dismissal happens in
 * one pass without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;

/**
 * Coroutine body that dismisses the manager overlay alert
 * of the {@link PermissionDialogActivity}, if one is present.
 */
public final class DismissPermissionDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        Dialog managerOverlayAlert;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any dialog is touched.
        ResultKt.throwOnFailure(obj);
        managerOverlayAlert = PermissionDialogActivity.getManagerOverlayAlert(this.activity);
        // Null means no overlay alert is currently held, so there is nothing to dismiss.
        if (managerOverlayAlert != null) {
            managerOverlayAlert.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissPermissionDialogCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissPermissionDialogCoroutine(this.activity, continuation);
    }

    public final PermissionDialogActivity activity;

    public DismissPermissionDialogCoroutine(PermissionDialogActivity permissionDialogActivity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = permissionDialogActivity;
    }

}
