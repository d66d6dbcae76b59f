/*
 * Starts deletion for a captured list as a coroutine body that returns at once. It fetches the
 * fragment's RecentViewModel and launches a DeleteHistoryCoroutine in that view model's scope, so
 * the deletion runs as its own job rather than inside this body. create and invoke copy both
 * captured fields into a fresh instance and run it once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;

public final class RecentListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;
    public final ArrayList list;

    public RecentListUpdateCoroutine(RecentFragment recentFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentListUpdateCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentListUpdateCoroutine coroutine = (RecentListUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from fetching the view model or launching is swallowed and the body still
        // returns Unit; failures inside the launched job are not caught here.
        try {
            RecentViewModel recentViewModel = this.fragment.getRecentViewModel();
            ArrayList list = this.list;
            // The mask 3 leaves the context and start arguments at their defaults, so the job uses
            // the scope's own context and starts right away.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(recentViewModel), null, null, new DeleteHistoryCoroutine(list, recentViewModel, null), 3, null);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
