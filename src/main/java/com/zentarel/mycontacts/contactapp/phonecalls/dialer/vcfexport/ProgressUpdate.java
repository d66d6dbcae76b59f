/*
 * Coroutine body that forwards one progress step, the captured index and total, to the export
 * manager's progress dialog through updateProgress. It has no effect when the manager has no
 * dialog. The values are passed exactly as captured, with no range check here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;
    public final int $index;
    public final int $total;

    public ProgressUpdate(ContactExportManager contactExportManager, int index, int total, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
        this.$index = index;
        this.$total = total;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each start keeps index and total fixed for that run.
        return new ProgressUpdate(this.this$0, this.$index, this.$total, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Fetching the dialog again after the null check means a dialog cleared in between is
        // skipped instead of used.
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            ProgressDialog2 progressDialog = ContactExportManager.getProgressDialog(this.this$0);
            if (progressDialog != null) {
                progressDialog.updateProgress(this.$index, this.$total);
            }
        }
        return Unit.INSTANCE;
    }
}
