/*
 * Runs as a coroutine body that, once invoked, sets the BlockViewModel's UI state to an Error
 * carrying a sync-failure message. It performs no other work and never suspends. invoke follows
 * the usual SuspendLambda pattern of building a fresh instance through create and running
 * invokeSuspend with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel;

public final class SyncBlockedContactsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel viewModel;

    public SyncBlockedContactsAction(BlockViewModel blockViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = blockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncBlockedContactsAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncBlockedContactsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the body is resumed with a failed result, this throws that failure before any state
        // is touched.
        ResultKt.throwOnFailure(obj);
        // The value written here replaces whatever UI state was current, including a loading
        // marker or a list already on screen.
        MutableStateFlow uiState = BlockViewModel.getMutableUiState(this.viewModel);
        ((MutableStateFlow) uiState).setValue(new Error("Failed to sync blocked contacts"));
        return Unit.INSTANCE;
    }
}
