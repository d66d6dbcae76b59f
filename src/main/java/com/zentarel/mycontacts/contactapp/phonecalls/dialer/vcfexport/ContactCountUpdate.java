package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body that sets the export progress dialog's first count to zero, passing $index as the
 * second argument to updateProgress.
 */
public final class ContactCountUpdate extends SuspendLambda implements Function2 {
    public final ContactExportManager this$0;
    public final int $index;

    public ContactCountUpdate(ContactExportManager contactExportManager, int index, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
        this.$index = index;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance that carries the same manager and index.
        return new ContactCountUpdate(this.this$0, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactCountUpdate) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Does nothing when the manager has no progress dialog. The getter is read again before
        // the dialog is used.
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            ProgressDialog2 progressDialog = ContactExportManager.getProgressDialog(this.this$0);
            if (progressDialog != null) {
                progressDialog.updateProgress(0, this.$index);
            }
        }
        return Unit.INSTANCE;
    }
}
