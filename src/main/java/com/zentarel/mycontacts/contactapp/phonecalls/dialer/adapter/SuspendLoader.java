package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Asks the fragment's view model to load recent calls once per run.
 */
public final class SuspendLoader extends SuspendLambda implements Function2 {
    public final RecentCallsFragment fragment;

    public SuspendLoader(RecentCallsFragment recentCallsFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = recentCallsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SuspendLoader(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation makes a new instance bound to the given continuation and runs its body
        // at once.
        SuspendLoader suspendLoader = (SuspendLoader) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        suspendLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, this rethrows before any load is requested.
        ResultKt.throwOnFailure(obj);
        // The body never suspends, so Unit is returned directly.
        RecentCallsFragment.getViewModel(this.fragment).load(new LoadRecent());
        return Unit.INSTANCE;
    }
}
