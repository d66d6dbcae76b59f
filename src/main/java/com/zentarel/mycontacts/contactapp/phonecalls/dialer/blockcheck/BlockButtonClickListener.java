/*
 * Handles clicks on BlockActivity controls by an action code fixed at construction. Code 0 starts
 * adding a block entry, and any other code asks to make the app the default dialer, with a
 * BlockCallback in mode 1 receiving the outcome.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

public final class BlockButtonClickListener implements View.OnClickListener {
    public final int action;
    public final BlockActivity activity;

    public BlockButtonClickListener(BlockActivity blockActivity, int i) {
        this.action = i;
        this.activity = blockActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockActivity blockActivity = this.activity;
        switch (this.action) {
            case 0:
                BlockActivity.onAddClick(blockActivity);
                return;
            // Every code other than 0 takes this branch, so new codes need their own case to avoid
            // the default-dialer request.
            default:
                int i = BlockActivity.INITIAL_STATE;
                PhoneCallUtils.requestDefaultDialer(blockActivity, new BlockCallback(blockActivity, 1));
                return;
        }
    }
}
