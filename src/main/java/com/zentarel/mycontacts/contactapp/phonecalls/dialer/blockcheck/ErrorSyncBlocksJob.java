/*
 * Coroutine body that moves a BlockViewModel's UI state to an Error carrying the sync-failure
 * message. SyncBlocksJob launches it and stores the resulting job as the view model's sync job.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;

public final class ErrorSyncBlocksJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockViewModel viewModel;

    public ErrorSyncBlocksJob(BlockViewModel blockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorSyncBlocksJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built for each call, so one job object can be started more than once
        // without sharing run state.
        final ErrorSyncBlocksJob error = (ErrorSyncBlocksJob) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        // The body never suspends, so it is run directly and Unit is returned without checking for
        // COROUTINE_SUSPENDED.
        error.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the state is only changed on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        ((MutableStateFlow) BlockViewModel.getMutableUiState(this.viewModel)).setValue(new Error("Error syncing blocks"));
        return Unit.INSTANCE;
    }
}
