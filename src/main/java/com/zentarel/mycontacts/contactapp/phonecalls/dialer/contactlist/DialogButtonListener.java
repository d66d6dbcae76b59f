/*
 * Click listener for the two buttons of the contact options dialog; it holds the dialog and its
 * DialogConfig.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int actionId;
    public final ContactOptionsDialog dialog;
    public final DialogConfig config;

    public DialogButtonListener(ContactOptionsDialog contactOptionsDialog, DialogConfig dialogConfig, int i) {
        this.actionId = i;
        this.dialog = contactOptionsDialog;
        this.config = dialogConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onDisplayContactClick and every other id goes to onSettingClick, so only
        // two behaviours exist whatever id is passed.
        switch (this.actionId) {
            case 0:
                ContactOptionsDialog.onDisplayContactClick(this.dialog, this.config);
                break;
            default:
                ContactOptionsDialog.onSettingClick(this.dialog, this.config);
                break;
        }
    }
}
