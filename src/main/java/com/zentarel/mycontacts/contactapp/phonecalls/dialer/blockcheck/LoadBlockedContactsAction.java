/*
 * Runs as a coroutine body that starts loading blocked contacts for a BlockViewModel. A loading
 * flag on the view model stops overlapping runs. Before the first load completes, the UI state is
 * set to the MainContactsDispatcher marker. Observation is started if it is not already running.
 * CheckBlockedState is then launched on the IO dispatcher in the view model's scope. Nothing here
 * suspends, so the body finishes as soon as that launch is issued.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class LoadBlockedContactsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel viewModel;

    public LoadBlockedContactsAction(BlockViewModel blockViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadBlockedContactsAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the same view model and runs its body right
        // away.
        return ((LoadBlockedContactsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BlockViewModel blockViewModel = this.viewModel;
        // A call made while the flag is set returns Unit and does nothing. The flag is the view
        // model's only guard against duplicate loads.
        if (!BlockViewModel.isLoading(blockViewModel)) {
            BlockViewModel.setLoading(blockViewModel, true);
            try {
                // The loading marker is shown only before the first load completes. Later reloads
                // keep the current state on screen.
                if (!BlockViewModel.isInitialLoadComplete(blockViewModel)) {
                    MutableStateFlow uiState = BlockViewModel.getMutableUiState(blockViewModel);
                    ((MutableStateFlow) uiState).setValue(MainContactsDispatcher.INSTANCE);
                }
                // This check keeps repeated loads from starting a second observation.
                if (!BlockViewModel.getObserving(blockViewModel)) {
                    BlockViewModel.startObserving(blockViewModel);
                }
                // launch returns at once, so the flag is cleared before CheckBlockedState
                // finishes. That coroutine's own failures are not caught by this try.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blockViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckBlockedState(blockViewModel, (Continuation) null));
            } catch (Exception e) {
                // A cancellation is swallowed without changing the UI state. Any other exception
                // replaces it with a load-failure Error.
                if (!(e instanceof CancellationException)) {
                    MutableStateFlow uiState = BlockViewModel.getMutableUiState(blockViewModel);
                    ((MutableStateFlow) uiState).setValue(new Error("Failed to load blocked contacts"));
                }
            } finally {
                // Running this in finally clears the flag even after an exception, so a later call
                // can try again.
                BlockViewModel.setLoading(blockViewModel, false);
            }
        }
        return Unit.INSTANCE;
    }
}
