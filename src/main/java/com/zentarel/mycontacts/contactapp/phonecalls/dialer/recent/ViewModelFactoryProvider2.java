/*
 * Zero-argument function that returns the hosting activity's default ViewModel factory for
 * RecentFragment.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final RecentFragment fragment;

    public ViewModelFactoryProvider2(RecentFragment recentFragment) {
        super(0);
        this.fragment = recentFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so call invoke only while it is
        // attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
