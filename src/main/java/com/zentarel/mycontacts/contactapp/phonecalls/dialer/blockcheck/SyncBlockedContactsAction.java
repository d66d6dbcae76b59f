package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.MutableFlow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.MutableLiveData2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.BinaryFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendBlock;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.SupportBase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scope.LaunchScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;

/**
 * Each invoke builds a new instance bound to the same view model through create.
 */
public final class SyncBlockedContactsAction extends SuspendBlock implements BinaryFunction {
    public final BlockViewModel viewModel;

    public SyncBlockedContactsAction(BlockViewModel blockViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SyncBlockedContactsAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncBlockedContactsAction) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        SupportBase.throwOnFailure(obj);
        // On every run this posts the sync-failure error to the UI state and returns Unit.
        MutableFlow uiState = BlockViewModel.getMutableUiState(this.viewModel);
        ((MutableLiveData2) uiState).updateState(null, new Error("Failed to sync blocked contacts"));
        return UnitValue.INSTANCE;
    }
}
