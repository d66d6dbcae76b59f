package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import android.view.View;

/**
 * Click listener for AddBlockNumberDialog. Kind 0 (the block button) confirms the typed number,
 * kind 1 (the cancel button) logs the cancel and closes the dialog, and any other kind (the plus
 * icon) opens contact selection.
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
                AddBlockNumberDialog.confirmBlock(this.holder);
                return;
            case 1:
                AddBlockNumberDialog.onCancelClicked(this.holder);
                this.holder.dismissDialog();
                return;
            default:
                AddBlockNumberDialog.onSelectContactClicked(this.holder);
                return;
        }
    }
}
