package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import androidx.lifecycle.ViewModelKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel;
import kotlin.Unit;

/**
 * Deferred call that starts a load in the view model's scope, so the coroutine is cancelled
 * together with the view model.
 */
public final class LoadContactGroupsInvoker implements Function0 {

    // 0 launches the loader, anything else the reloader
    public final int kind;
    public final MergeDetailListViewModel viewModel;
    public final String source;
    public final boolean showLoading;

    public LoadContactGroupsInvoker(MergeDetailListViewModel mergeDetailListViewModel, String str, boolean z, int i) {
        this.kind = i;
        this.viewModel = mergeDetailListViewModel;
        this.source = str;
        this.showLoading = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MergeDetailListViewModel viewModel = this.viewModel;
                // getClass() acts only as a null check: a null view model fails here, before any
                // coroutine starts.
                viewModel.getClass();
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new MergeDetailLoader(this.showLoading, viewModel, this.source, null), 3);
                return Unit.INSTANCE;
            default:
                MergeDetailListViewModel viewModel2 = this.viewModel;
                // Same null check as above, done before the reload is launched.
                viewModel2.getClass();
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null, new MergeDetailReloader(this.showLoading, viewModel2, this.source, null), 3);
                return Unit.INSTANCE;
        }
    }
}
