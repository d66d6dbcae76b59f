/*
 * Coroutine body that pushes a count into the export manager's progress dialog, passing 0 as the
 * first argument and the captured index as the second to updateProgress. When the manager holds no
 * dialog it does nothing and completes with Unit.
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

public final class ContactCountUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;
    public final int $index;

    public ContactCountUpdate(ContactExportManager contactExportManager, int index, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
        this.$index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets its own instance holding the same manager and index.
        return new ContactCountUpdate(this.this$0, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactCountUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dialog is fetched again after the null check and tested once more, so a dialog
        // cleared between the two reads is skipped rather than dereferenced.
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            ProgressDialog2 progressDialog = ContactExportManager.getProgressDialog(this.this$0);
            if (progressDialog != null) {
                progressDialog.updateProgress(0, this.$index);
            }
        }
        return Unit.INSTANCE;
    }
}
