package com.zentarel.mycontacts.contactapp.phonecalls.dialer.actions;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallViewHolder;

/**
 * Shared click listener; action picks the handler. Kind 14, the only one built (the recent row's
 * detail button), opens the call info of the row's history entry.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object payload;

    public ActionClickDispatcher(int action, Object host, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 14:
                RecentCallViewHolder.openCallInfo((RecentCallViewHolder) host, (HistoryEntity) payload);
                return;
            default:
                throw new IllegalStateException("kind " + action);
        }
    }
}
