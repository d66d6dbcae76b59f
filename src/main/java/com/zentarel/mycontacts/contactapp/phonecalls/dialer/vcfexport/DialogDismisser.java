/*
 * Coroutine body that closes the exporter's progress dialog if one exists and is showing. Each
 * launch gets a fresh instance from create, and invoke runs it with Unit and returns Unit whatever
 * invokeSuspend produces.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DialogDismisser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager exporter;

    public DialogDismisser(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.exporter = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogDismisser(this.exporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogDismisser l = (DialogDismisser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit bootstrapper = Unit.INSTANCE;
        l.invokeSuspend(bootstrapper);
        return bootstrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dialog is fetched anew for each check rather than held in one local. Because of the
        // isShowing test, dismiss is called only on a dialog currently on screen, and a null or
        // hidden dialog leaves nothing to do.
        if (ContactExportManager.getProgressDialog(this.exporter) != null) {
            Dialog dialog = ContactExportManager.getProgressDialog(this.exporter);
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ContactExportManager.getProgressDialog(this.exporter);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
