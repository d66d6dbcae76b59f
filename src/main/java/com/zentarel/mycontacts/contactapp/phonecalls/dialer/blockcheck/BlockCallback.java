/*
 * Adapts two BlockActivity dialog actions to a one-argument Kotlin function. Kind 0 expects a
 * BlockDisplayModel and shows the unblock confirmation; any other kind expects a Boolean and shows
 * the add-number dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

public final class BlockCallback implements Function1 {
    public final int kind;
    public final BlockActivity activity;

    public BlockCallback(BlockActivity blockActivity, int i) {
        this.kind = i;
        this.activity = blockActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BlockDisplayModel completion = (BlockDisplayModel) obj;
                BlockActivity.showUnblockConfirmation(this.activity, completion);
                return Unit.INSTANCE;
            default:
                // A null or non-Boolean argument throws here before any dialog opens; both
                // branches return Unit.
                boolean invoke = ((Boolean) obj).booleanValue();
                BlockActivity.showAddNumberDialog(this.activity, invoke);
                return Unit.INSTANCE;
        }
    }
}
