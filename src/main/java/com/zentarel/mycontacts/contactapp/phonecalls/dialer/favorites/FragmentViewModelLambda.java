/*
 * Supplies part of the host activity's ViewModel setup for a fragment, chosen by index: 0 gives
 * the activity's ViewModelStore, and any other value gives its default CreationExtras.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelLambda extends Lambda<Object>
        implements Function0<Object> {
    public final int index;
    public final FavoriteCallFragment fragment;

    public FragmentViewModelLambda(FavoriteCallFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if this runs while the fragment is detached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
