package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplier whose kind picks what it returns: 0 gives the host activity's ViewModelStore, 1 its
 * default creation extras, and any other value the fragment itself.
 */
public final class RecentCallsStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final RecentFragment fragment;

    public RecentCallsStoreProvider(RecentFragment recentFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = recentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws if the fragment is not attached to an activity when this
                // runs.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
