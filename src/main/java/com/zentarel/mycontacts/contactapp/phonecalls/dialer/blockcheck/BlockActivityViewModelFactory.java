/*
 * Supplies BlockActivity's default ViewModelProvider factory as a no-argument Kotlin function,
 * reading it from the activity each time invoke is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockActivityViewModelFactory extends Lambda implements Function0 {
    public final BlockActivity activity;

    public BlockActivityViewModelFactory(BlockActivity blockActivity) {
        super(0);
        this.activity = blockActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
