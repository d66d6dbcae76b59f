package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import androidx.lifecycle.ViewModelKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.MutableFlow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.MutableLiveData2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.launch.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.AppDispatchers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.BinaryFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendBlock;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.SupportBase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scope.LaunchScope;

import java.util.concurrent.CancellationException;

/**
 * Starts a blocked-contacts load for one view model. Each invoke builds a new instance through
 * create.
 */
public final class LoadBlockedContactsAction extends SuspendBlock implements BinaryFunction {
    public final BlockViewModel viewModel;

    public LoadBlockedContactsAction(BlockViewModel blockViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadBlockedContactsAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBlockedContactsAction) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        SupportBase.throwOnFailure(obj);
        BlockViewModel blockViewModel = this.viewModel;
        // The loading flag drops a second call while one is running, so observation and the IO job
        // are not doubled.
        if (!BlockViewModel.isLoading(blockViewModel)) {
            BlockViewModel.setLoading(blockViewModel, true);
            try {
                // The loading marker is shown only before the first load has completed, so reloads
                // keep the current list on screen.
                if (!BlockViewModel.isInitialLoadComplete(blockViewModel)) {
                    MutableFlow uiState = BlockViewModel.getMutableUiState(blockViewModel);
                    ((MutableLiveData2) uiState).updateState(null, MainContactsDispatcher.INSTANCE);
                }
                // Observation starts only once per view model.
                if (!BlockViewModel.getObserving(blockViewModel)) {
                    BlockViewModel.startObserving(blockViewModel);
                }
                // The check runs on the IO dispatcher. The loading flag is cleared when this block
                // ends, not when that job ends.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(blockViewModel), AppDispatchers.IO, null, new CheckBlockedState(blockViewModel, (Continuation2) null), 2);
            } catch (Exception e) {
                // Cancellation is not reported as a load failure.
                if (!(e instanceof CancellationException)) {
                    MutableFlow uiState = BlockViewModel.getMutableUiState(blockViewModel);
                    ((MutableLiveData2) uiState).updateState(null, new Error("Failed to load blocked contacts"));
                }
            } finally {
                // Cleared in finally so that a thrown error cannot leave later loads blocked.
                BlockViewModel.setLoading(blockViewModel, false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
