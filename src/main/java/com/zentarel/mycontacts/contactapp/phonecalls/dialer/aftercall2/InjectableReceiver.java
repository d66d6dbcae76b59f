/*
 * Base broadcast receiver that, on the first broadcast, takes the contact DAO from the Hilt
 * component and stores a new HistorySuspendDao in the MobStateReceiver's historyDbHelper field.
 * Its onReceive does only this setup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.SingletonComponentImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.HistorySuspendDao;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.MobStateReceiver;

public abstract class InjectableReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking on a volatile flag lets concurrent first broadcasts build only
        // one HistorySuspendDao.
        if (!injected) {
            Object object = injectedLock;
            synchronized (object) {
                if (!injected) {
                    DialogCallback dialogCallback = (DialogCallback) BroadcastReceiverComponentManager.generatedComponent(context);
                    // This cast means the base works only for MobStateReceiver. Any other subclass
                    // throws ClassCastException on its first broadcast.
                    MobStateReceiver receiver = (MobStateReceiver) this;
                    HistorySuspendDao historySuspendDao = new HistorySuspendDao(((SingletonComponentImpl) dialogCallback).getContactDao());
                    receiver.historyDbHelper = historySuspendDao;
                    // The flag is set last. If building the DAO throws, the next broadcast retries
                    // the injection.
                    injected = true;
                }
            }
        }
    }
}
