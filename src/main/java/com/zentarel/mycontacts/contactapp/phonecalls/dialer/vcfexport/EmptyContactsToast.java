/*
 * Coroutine body run when the selected accounts yield no contacts. It closes the export manager's
 * progress dialog if one is showing, then shows a short toast with the no-contacts-found message.
 * Both steps touch the UI, which Android allows only on a thread with a Looper, normally the main
 * thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.Dialog;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyContactsToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactExportManager this$0;

    public EmptyContactsToast(ContactExportManager contactExportManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyContactsToast(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmptyContactsToast) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (ContactExportManager.getProgressDialog(this.this$0) != null) {
            Dialog dialog = ContactExportManager.getProgressDialog(this.this$0);
            // isShowing keeps dismiss from running on a dialog that was never shown or is already
            // closed; each read fetches the dialog from the manager again.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = ContactExportManager.getProgressDialog(this.this$0);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT. The message text is resolved through the manager's
        // context, so it follows that context's resources and locale.
        Toast.makeText(ContactExportManager.getContext(this.this$0), ContactExportManager.getContext(this.this$0).getString(R.string.contact_no_contacts_found_is_selected_accounts), 0).show();
        return Unit.INSTANCE;
    }
}
