package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0;

public final class FragmentFactoryLambda extends Lambda
        implements Function0 {
    public final FavoriteCallFragment fragment;

    /**
     * Supplies the host activity's factory, so view models built with it are scoped to the
     * activity.
     */
    public FragmentFactoryLambda(FavoriteCallFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
