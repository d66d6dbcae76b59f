/*
 * Coroutine body that finishes a vCard export on the UI side. It dismisses the export manager's
 * progress dialog if that dialog is showing, then opens the export/import result dialog from
 * AdsUtils for the exported file. The file name shown is the manager's file name with .vcf
 * appended.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class VcfExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;

    public VcfExportTask(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VcfExportTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VcfExportTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            Dialog dialog = ContactExportManager.getProgressDialog(this.this$0);
            // The dialog is dismissed only while it is showing; a missing or hidden dialog is
            // skipped, and the result dialog still opens.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ContactExportManager.getProgressDialog(this.this$0);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // Example: a manager file name of contacts_backup yields contacts_backup.vcf, and the true
        // flag is passed to AdsUtils unchanged.
        AdsUtils.showExportImportDialog(ContactExportManager.getContext(this.this$0), ContactExportManager.getFileName(this.this$0) + ".vcf", true);
        return Unit.INSTANCE;
    }
}
