/*
 * A deferred call that, when invoked, starts a coroutine in the view model's scope to load or
 * reload contact groups for a source. It returns Unit at once, without waiting for that work to
 * finish. The kind fixed at construction picks MergeDetailLoader or MergeDetailReloader, and both
 * receive the same showLoading flag, view model and source.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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
                // getClass is called only so that a null view model throws here, before the scope
                // lookup.
                viewModel.getClass();
                // Launches in viewModelScope with default start, so the job is cancelled when the
                // view model is cleared. Each invoke starts a new job, so repeated calls can
                // overlap.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MergeDetailLoader(this.showLoading, viewModel, this.source).execute(continuation));
                return Unit.INSTANCE;
            default:
                MergeDetailListViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                // The same launch as kind 0, but it runs MergeDetailReloader.load instead of
                // MergeDetailLoader.execute.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MergeDetailReloader(this.showLoading, viewModel2, this.source).load(continuation));
                return Unit.INSTANCE;
        }
    }
}
