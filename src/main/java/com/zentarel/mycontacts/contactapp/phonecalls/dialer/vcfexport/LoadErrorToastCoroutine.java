/*
 * Suspend lambda that shows a short toast with the contact_error_loading_contacts string on
 * ContactExportManager's activity. It has no suspension point, so a single invokeSuspend call runs
 * it to the end. Toast.makeText needs a thread with a Looper, such as the main thread, so the
 * dispatcher the caller launches it on matters.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager manager;

    public LoadErrorToastCoroutine(ContactExportManager contactExportManager, Continuation switchCaseContinuation) {
        super(2, switchCaseContinuation);
        this.manager = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation switchCaseContinuation) {
        return new LoadErrorToastCoroutine(this.manager, switchCaseContinuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh copy through create with the same manager, runs its body
        // directly and returns Unit.
        LoadErrorToastCoroutine coroutine = (LoadErrorToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(ContactExportManager.getActivity(this.manager), ContactExportManager.getActivity(this.manager).getString(R.string.contact_error_loading_contacts), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
