/*
 * Returns, each time it is invoked, the default ViewModel factory of the activity that hosts the
 * given FavoriteFragment.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final FavoriteFragment fragment;

    public ActivityFactoryProvider(FavoriteFragment favoriteFragment) {
        super(0);
        this.fragment = favoriteFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached, so
        // invoke this only after attachment.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
