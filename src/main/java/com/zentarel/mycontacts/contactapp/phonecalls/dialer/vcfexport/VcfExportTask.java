package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body for the end of a finished export. It closes the progress dialog and shows the
 * result dialog for the written file.
 */
public final class VcfExportTask extends SuspendLambda implements Function2 {
    public final ContactExportManager this$0;

    public VcfExportTask(ContactExportManager contactExportManager, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new VcfExportTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VcfExportTask) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Same guard as the empty case: only an existing dialog that is showing gets dismissed.
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            Dialog dialog = ContactExportManager.getProgressDialog(this.this$0);
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ContactExportManager.getProgressDialog(this.this$0);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // The name shown is the manager's file name with ".vcf" appended, so "contacts" becomes
        // "contacts.vcf".
        AdsUtils.showExportImportDialog(ContactExportManager.getContext(this.this$0), ContactExportManager.getFileName(this.this$0) + ".vcf", true);
        return Unit.INSTANCE;
    }
}
