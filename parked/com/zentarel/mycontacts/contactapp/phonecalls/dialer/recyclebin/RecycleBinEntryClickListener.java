/*
 * Click handler for one recycle-bin entry, holding the adapter and the entity it was bound to.
 * Each click goes to one of the adapter's three static dispatch methods, chosen by an action code
 * fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;

public final class RecycleBinEntryClickListener implements View.OnClickListener {
    public final int action;
    public final RecycleBinAdapter handler;
    public final RecycleBinEntity entity;

    public RecycleBinEntryClickListener(RecycleBinAdapter adapter, RecycleBinEntity entity, int i) {
        this.action = i;
        this.handler = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecycleBinEntity entity = this.entity;
        RecycleBinAdapter adapter = this.handler;
        // Code 0 is the item click and 1 the restore click; every other code goes to the
        // restore-icon path.
        switch (i) {
            case 0:
                RecycleBinAdapter.dispatchItemClick(adapter, entity);
                break;
            case 1:
                RecycleBinAdapter.dispatchRestoreClick(adapter, entity);
                break;
            default:
                RecycleBinAdapter.dispatchRestoreIconClick(adapter, entity);
                break;
        }
    }
}
