/*
 * Coroutine step that starts PermissionDialogActivity from a PermissionActivity, with the
 * PERMISSION_TYPE string extra set to "overlay". create rebinds the same activity to a new
 * continuation. invoke chains create into invokeSuspend with Unit, so the launch happens in one
 * pass without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;

/**
 * Coroutine body that opens {@link PermissionDialogActivity}
 * for the overlay permission.
 */
public final class StartOverlayPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no activity is started in that case.
        ResultKt.throwOnFailure(obj);
        // The PermissionActivity is the Context both for naming the target class and for starting
        // it. Because it is an activity context, no new-task flag is needed.
        Context context = this.activity;
        Intent intent = new Intent(context, PermissionDialogActivity.class);
        intent.putExtra("PERMISSION_TYPE", "overlay");
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartOverlayPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartOverlayPermissionCoroutine(this.activity, continuation);
    }

    public final PermissionActivity activity;

    public StartOverlayPermissionCoroutine(PermissionActivity permissionActivity, Continuation continuation) {
        // Arity 2 fits the (scope, continuation) arguments that invoke passes.
        super(2, continuation);
        this.activity = permissionActivity;
    }

}
