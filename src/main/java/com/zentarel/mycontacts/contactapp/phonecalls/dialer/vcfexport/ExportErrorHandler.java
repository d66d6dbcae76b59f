/*
 * Coroutine body for the failure path of an export. It closes the exporter's progress dialog if
 * that dialog is showing, then shows a short toast with the failed-to-open-file message. As with
 * the other coroutine helpers here, create builds a new instance per launch and invoke runs it,
 * returning Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ExportErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager exporter;

    public ExportErrorHandler(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.exporter = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportErrorHandler(this.exporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportErrorHandler l = (ExportErrorHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit bootstrapper = Unit.INSTANCE;
        l.invokeSuspend(bootstrapper);
        return bootstrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is the same dismiss guard as in the dialog dismisser: the dialog is reread for each
        // check and dismissed only while showing. The toast below therefore still appears when no
        // dialog exists.
        if (ContactExportManager.getProgressDialog(this.exporter) != null) {
            Dialog dialog = ContactExportManager.getProgressDialog(this.exporter);
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ContactExportManager.getProgressDialog(this.exporter);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // A duration of 0 equals Toast.LENGTH_SHORT, and the message text is resolved from the
        // exporter's Context.
        Toast.makeText(ContactExportManager.getContext(this.exporter), ContactExportManager.getContext(this.exporter).getString(R.string.contact_fail_to_open_file), 0).show();
        return Unit.INSTANCE;
    }
}
