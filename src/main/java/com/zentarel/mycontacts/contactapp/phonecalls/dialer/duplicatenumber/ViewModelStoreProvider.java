/*
 * Deferred no-argument supplier for the given activity that returns either its ViewModelStore or
 * its default CreationExtras, depending on kind. Together with DefaultFactoryProvider, which
 * supplies the factory, these cover the store, factory and extras that a ViewModelProvider takes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;

public final class  ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction and read on every invoke, so a given instance always yields the same
     * kind of object.
     */
    public final int kind;
    public final DuplicateNumberListActivity activity;

    public ViewModelStoreProvider(DuplicateNumberListActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 supplies the store, any other kind the creation extras
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
