/*
 * Suspend block of two arguments that pushes one progress snapshot, made of a phase, a total and a
 * processed count, into the captured ProgressDialog through updateProgress, completing in a single
 * step. invoke builds a new instance via create, which reuses the captured dialog and numbers with
 * the new completion, then runs its body with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetRangeCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $phase;
    public final int $processedContacts;
    public final ProgressDialog $progressDialog;
    public final int $totalContacts;

    public SetRangeCoroutine2(final ProgressDialog $progressDialog, final int $phase, final int $totalContacts, final int $processedContacts, final Continuation $completion) {
        super(2, $completion);
        this.$progressDialog = $progressDialog;
        this.$phase = $phase;
        this.$totalContacts = $totalContacts;
        this.$processedContacts = $processedContacts;
    }

    @Override
    public final Continuation create(Object value, final Continuation $completion) {
        return new SetRangeCoroutine2(this.$progressDialog, this.$phase, this.$totalContacts, this.$processedContacts, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetRangeCoroutine2) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored failure when resumed with one, so no update happens then.
        ResultKt.throwOnFailure($result);
        // The three numbers reach the dialog unchanged, phase first, then total, then processed.
        this.$progressDialog.updateProgress(this.$phase, this.$totalContacts, this.$processedContacts);
        return Unit.INSTANCE;
    }
}
