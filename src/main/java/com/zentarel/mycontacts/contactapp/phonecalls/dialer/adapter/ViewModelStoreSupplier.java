/*
 * Supplies the ViewModelStore of a lazily resolved ViewModelStoreOwner, reading the owner from the
 * Lazy on each invoke so that it is resolved on first use.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Object ownerProvider;
    public final int kind;

    public ViewModelStoreSupplier(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // The kind value does not change the result: every branch, including default, returns the
        // same owner's store, so any int is accepted.
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue()).getViewModelStore();
        }
    }
}
