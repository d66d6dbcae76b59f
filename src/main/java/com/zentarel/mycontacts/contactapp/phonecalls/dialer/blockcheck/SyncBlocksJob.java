/*
 * Coroutine body that restarts the view model's block sync. It cancels any sync job already
 * stored, launches ErrorSyncBlocksJob on the default dispatcher in the view-model scope and stores
 * that job as the new sync job, so the next call can cancel it. Failures other than cancellation
 * set the same Error UI state directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;

import java.util.concurrent.CancellationException;

public final class SyncBlocksJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockViewModel viewModel;

    public SyncBlocksJob(BlockViewModel blockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.SyncBlocksJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.SyncBlocksJob syncBlock = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.SyncBlocksJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncBlock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // On the first call there is no stored job, so the null check skips the cancel.
            Job syncJob = BlockViewModel.getSyncJob(this.viewModel);
            if (syncJob != null) {
                // Cancelling first keeps only the most recently started sync alive; a cancel with
                // a null cause uses the default cancellation exception.
                syncJob.cancel(null);
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
            // The stored job is the one a later SyncBlocksJob run cancels, so replacing it here is
            // what links successive calls.
            BlockViewModel.setSyncJob(this.viewModel, BuildersKt.launch(viewModelScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ErrorSyncBlocksJob(this.viewModel, null)));
        } catch (Exception e) {
            // A CancellationException, for example from the scope being cleared, is swallowed
            // without touching the UI state; any other exception shows the sync error message.
            if (!(e instanceof CancellationException)) {
                ((MutableStateFlow) BlockViewModel.getMutableUiState(this.viewModel)).setValue(new Error("Error syncing blocks"));
            }
        }
        // Unit is returned on both the success and the caught-exception paths, so callers see no
        // difference.
        return Unit.INSTANCE;
    }
}
