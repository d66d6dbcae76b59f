/*
 * A two-argument suspend block that reports a failed deletion from a fragment: it closes the
 * captured progress dialog, then shows a short toast with the error text in the fragment's
 * context. create rebuilds it from the dialog, exception and fragment for a new completion, and
 * invoke runs the fresh copy at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowDeleteErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $error;
    public final ProgressDialog $progressDialog;
    public final androidx.fragment.app.Fragment $this_deleteContactsFromFragment;

    public ShowDeleteErrorCoroutine(final ProgressDialog $progressDialog, final Exception $error, final androidx.fragment.app.Fragment $this_deleteContactsFromFragment, final Continuation $completion) {
        super(2, $completion);
        this.$progressDialog = $progressDialog;
        this.$error = $error;
        this.$this_deleteContactsFromFragment = $this_deleteContactsFromFragment;
    }

    @Override
    public final Continuation create(Object value, final Continuation $completion) {
        return new ShowDeleteErrorCoroutine(this.$progressDialog, this.$error, this.$this_deleteContactsFromFragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowDeleteErrorCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the dialog or toast is touched.
        ResultKt.throwOnFailure($result);
        this.$progressDialog.dismiss();
        // requireContext throws IllegalStateException if the fragment is no longer attached, and a
        // null exception message shows as the word null.
        Toast.makeText(this.$this_deleteContactsFromFragment.requireContext(), (CharSequence) "Error deleting contacts: " + this.$error.getMessage(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
