/*
 * Coroutine body that opens PermissionDialogActivity from the caller-ID activity, setting the
 * PERMISSION_TYPE extra to "overlay". It follows the Kotlin SuspendLambda pattern. invoke builds a
 * fresh copy through create with the given continuation and calls invokeSuspend on it directly.
 * That call starts the activity and finishes without ever suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;

public final class ShowOverlayPermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallerIdActivity activity;

    public ShowOverlayPermissionTask(CallerIdActivity activity, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowOverlayPermissionTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowOverlayPermissionTask activityCallerId = (ShowOverlayPermissionTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always returns Unit and never the suspension marker, so invoke
        // returns Unit without inspecting the result.
        activityCallerId.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any activity is started.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, PermissionDialogActivity.class);
        intent.putExtra("PERMISSION_TYPE", "overlay");
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
