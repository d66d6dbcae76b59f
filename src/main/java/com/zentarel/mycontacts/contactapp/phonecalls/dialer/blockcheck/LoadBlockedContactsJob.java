/*
 * Coroutine body that loads a BlockViewModel's blocked contacts. It skips the run if a load is
 * already under way, shows the loading state only before the first load completes, and starts
 * observation only once. It then launches CheckBlockedState on the default dispatcher. Any
 * non-cancellation exception becomes an Error UI state, and the loading flag is always cleared at
 * the end.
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
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;

import java.util.concurrent.CancellationException;

public final class LoadBlockedContactsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlockViewModel viewModel;

    public LoadBlockedContactsJob(BlockViewModel blockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBlockedContactsJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final LoadBlockedContactsJob loadBlockedContactsJob = (LoadBlockedContactsJob) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        loadBlockedContactsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Re-entrancy guard: a second call made while the flag is set returns immediately and
        // changes nothing.
        if (BlockViewModel.isLoading(this.viewModel)) {
            return Unit.INSTANCE;
        }
        // Set before the try so the finally below clears it on every exit path, including a thrown
        // exception.
        BlockViewModel.setLoading(this.viewModel, true);
        try {
            // After the initial load has completed, later reloads keep the current UI state on
            // screen instead of switching it to MainContactsDispatcher.INSTANCE.
            if (!BlockViewModel.isInitialLoadComplete(this.viewModel)) {
                MutableStateFlow mutableUiState = BlockViewModel.getMutableUiState(this.viewModel);
                MainContactsDispatcher mainContactsDispatcher = MainContactsDispatcher.INSTANCE;
                ((MutableStateFlow) mutableUiState).setValue(mainContactsDispatcher);
            }
            // Guarded so repeated loads do not register a second observation.
            if (!BlockViewModel.isObserving(this.viewModel)) {
                BlockViewModel.startObserving(this.viewModel);
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
            // launch returns at once, so this try only catches failures in starting the job, and
            // the finally clears loading before CheckBlockedState has finished.
            BuildersKt.launch(viewModelScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CheckBlockedState(this.viewModel, null));
        } catch (Exception e) {
            // Cancellation is left silent so a cancelled scope does not show an error to the user.
            if (!(e instanceof CancellationException)) {
                ((MutableStateFlow) BlockViewModel.getMutableUiState(this.viewModel)).setValue(new Error("Failed to load blocked contacts"));
            }
        } finally {
            BlockViewModel.setLoading(this.viewModel, false);
        }
        return Unit.INSTANCE;
    }
}
