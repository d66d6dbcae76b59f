/*
 * One click handler class for RecycleBinActivity's buttons. Each instance carries an action code
 * fixed at construction, and onClick routes that code to the matching activity operation. These
 * range from going back and the bulk confirm dialogs to selection mode, select-all and the
 * auto-delete toggle. Codes 0 to 9 each have a case; every other code confirms restoring all.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

public final class RecycleBinClickListener implements View.OnClickListener {
    public final int action;
    public final RecycleBinActivity activity;

    public RecycleBinClickListener(RecycleBinActivity recycleBinActivity, int i) {
        this.action = i;
        this.activity = recycleBinActivity;
    }

    @Override
    public final void onClick(View view) {
        RecycleBinActivity recycleBinActivity = this.activity;
        switch (this.action) {
            case 0:
                RecycleBinActivity.handleBack(recycleBinActivity);
                break;
            case 1:
                RecycleBinActivity.confirmPermanentDeleteAll(recycleBinActivity);
                break;
            case 2:
                RecycleBinActivity.showEmptyRecycleBinConfirmation(recycleBinActivity);
                break;
            case 3:
                int i = RecycleBinActivity.DEFAULT_POSITION;
                BlockedContactsUtil.logClickAction(recycleBinActivity, "cancel");
                recycleBinActivity.exitSelectionMode();
                break;
            case 4:
                int i2 = RecycleBinActivity.DEFAULT_POSITION;
                // The new setting is the inverse of the view model's current one, and it is logged
                // as enable or disable. For example, if auto-delete is currently off, enable is
                // true and "enable" is logged.
                boolean isAutoDeleteEnabled = recycleBinActivity.getViewModel().isAutoDeleteEnabled();
                boolean enable = !isAutoDeleteEnabled;
                if (!isAutoDeleteEnabled) {
                    BlockedContactsUtil.logClickAction(recycleBinActivity, "enable");
                } else {
                    BlockedContactsUtil.logClickAction(recycleBinActivity, "disable");
                }
                // The switch on screen shows the new value as soon as the tap is handled. The view
                // model then gets the same value in the ToggleAutoDelete event.
                recycleBinActivity.updateAutoDeleteToggle(enable);
                recycleBinActivity.getViewModel().sendEvent(new ToggleAutoDelete(enable));
                break;
            case 5:
                // Codes 5 and 6 both just refresh the select-all state.
                int i3 = RecycleBinActivity.DEFAULT_POSITION;
                recycleBinActivity.updateSelectAllState();
                break;
            case 6:
                int i4 = RecycleBinActivity.DEFAULT_POSITION;
                recycleBinActivity.updateSelectAllState();
                break;
            case 7:
                RecycleBinActivity.restoreSelected(recycleBinActivity);
                break;
            case 8:
                RecycleBinActivity.permanentDeleteSelected(recycleBinActivity);
                break;
            case 9:
                RecycleBinActivity.toggleSelectAll(recycleBinActivity);
                break;
            // Any code outside 0 to 9 lands here.
            default:
                RecycleBinActivity.confirmRestoreAll(recycleBinActivity);
                break;
        }
    }
}
