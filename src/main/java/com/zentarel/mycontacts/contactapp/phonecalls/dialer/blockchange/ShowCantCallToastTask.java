package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Suspend-lambda body that shows the "can't call this number" toast.
 */
public final class ShowCantCallToastTask extends SuspendLambda implements Function2 {
    public final FragmentActivity $this_showCantCallToast;

    public ShowCantCallToastTask(FragmentActivity fragmentActivity, Continuation2 continuation) {
        super(2, continuation);
        this.$this_showCantCallToast = fragmentActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each invocation gets a fresh instance holding the same activity.
        return new ShowCantCallToastTask(this.$this_showCantCallToast, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCantCallToastTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This body never suspends, so the marker is not returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before touching the UI.
        ResultKt.throwOnFailure(obj);
        // Toast needs a Looper thread, normally main; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$this_showCantCallToast, this.$this_showCantCallToast.getString(R.string.can_t_call_to_this_number), 0).show();
        return Unit.INSTANCE;
    }
}
