/*
 * One no-argument function class serves two lookups on the activity that hosts a FavoriteFragment.
 * The which code, fixed at construction, picks the lookup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int which;
    public final FavoriteFragment fragment;

    public ActivityStoreProvider(FavoriteFragment favoriteFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = favoriteFragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 yields the activity's ViewModelStore. Every other value, such as 1, falls to
        // default and yields its default CreationExtras.
        switch (this.which) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
