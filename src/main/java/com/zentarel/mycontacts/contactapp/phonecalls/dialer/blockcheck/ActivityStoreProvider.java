/*
 * Gives a BlockActivity's view-model store or its default creation extras to whatever invokes it,
 * so one no-argument function class serves both lookups, chosen by the kind passed at
 * construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final BlockActivity activity;

    public ActivityStoreProvider(BlockActivity blockActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = blockActivity;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields getViewModelStore(); every other value, such as 1 or -5, falls to the
        // default branch and yields getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
