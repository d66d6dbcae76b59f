/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked, so the activity's
 * factory creates the view models.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentFactoryLambda extends Lambda<Object>
        implements Function0<Object> {
    public final FavoriteCallFragment fragment;

    public FragmentFactoryLambda(FavoriteCallFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
