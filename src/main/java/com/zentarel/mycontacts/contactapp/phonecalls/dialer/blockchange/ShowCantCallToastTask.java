/*
 * Coroutine body that shows the short can't-call toast on the given activity and finishes. create
 * makes a fresh copy bound to a new continuation, invoke runs that copy at once with Unit, and
 * invokeSuspend never suspends, returning Unit after the toast.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ShowCantCallToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $this_showCantCallToast;

    public ShowCantCallToastTask(FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_showCantCallToast = fragmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowCantCallToastTask(this.$this_showCantCallToast, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCantCallToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; otherwise the toast is shown once.
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$this_showCantCallToast, this.$this_showCantCallToast.getString(R.string.can_t_call_to_this_number), 0).show();
        return Unit.INSTANCE;
    }
}
