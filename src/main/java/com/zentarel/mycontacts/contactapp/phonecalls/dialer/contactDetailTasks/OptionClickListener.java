/*
 * Click handler for the two rows of MoreOptionsDialog: it closes the dialog, then runs the
 * matching callback from the config if one is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final MoreOptionsDialog owner;
    public final ContactOptionsDialogConfig source;

    public OptionClickListener(MoreOptionsDialog moreOptionsDialog, ContactOptionsDialogConfig contactOptionsDialogConfig, int i) {
        this.index = i;
        this.owner = moreOptionsDialog;
        this.source = contactOptionsDialogConfig;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the delete callback; every other kind, including 1, falls through to the
        // block callback.
        switch (this.index) {
            case 0: {
                // Dismissing before the callback lets the callback open another dialog or screen
                // without this menu still on top.
                this.owner.dismiss();
                Function0 onDeleteClick = this.source.getOnDeleteClick();
                if (onDeleteClick != null) {
                    onDeleteClick.invoke();
                }
                return;
            }
            default: {
                this.owner.dismiss();
                Function0 onBlockContactClick = this.source.getOnBlockContactClick();
                if (onBlockContactClick != null) {
                    onBlockContactClick.invoke();
                }
                return;
            }
        }
    }
}
