package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import android.view.View;

/**
 * Click listener for AddBlockNumberDialog. Kind 0 adds, kind 1 confirms the block, and any other
 * kind opens contact selection.
 */
public final class RecentCallClickListener implements View.OnClickListener {
    public final int kind;
    public final AddBlockNumberDialog holder;

    public RecentCallClickListener(AddBlockNumberDialog addBlockNumberDialog, int i) {
        this.kind = i;
        this.holder = addBlockNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.onAddClicked();
                return;
            case 1:
                AddBlockNumberDialog.confirmBlock(this.holder);
                return;
            default:
                AddBlockNumberDialog.onSelectContactClicked(this.holder);
                return;
        }
    }
}
