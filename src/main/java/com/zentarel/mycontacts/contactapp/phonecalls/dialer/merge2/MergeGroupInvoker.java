/*
 * A deferred call that, when invoked, asks the view model to merge the contact group captured at
 * construction, then returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel;
import kotlin.Unit;

public final class MergeGroupInvoker implements Function0 {

    // every kind merges the same group
    public final int kind;
    public final MergeDetailListViewModel viewModel;
    public final ContactGroup contactGroup;

    public MergeGroupInvoker(MergeDetailListViewModel mergeDetailListViewModel, ContactGroup contactGroup, int i) {
        this.kind = i;
        this.viewModel = mergeDetailListViewModel;
        this.contactGroup = contactGroup;
    }

    @Override
    public final Object invoke() {
        // Each invoke forwards again, so two calls ask for two merges of the same group.
        switch (this.kind) {
            case 0:
            case 1:
                this.viewModel.mergeContactGroup(this.contactGroup);
                return Unit.INSTANCE;
            default:
                this.viewModel.mergeContactGroup(this.contactGroup);
                return Unit.INSTANCE;
        }
    }
}
