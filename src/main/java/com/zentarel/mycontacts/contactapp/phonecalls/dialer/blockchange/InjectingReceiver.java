/*
 * Base receiver that fills in its dependency on the first broadcast, using double-checked locking
 * on a volatile flag. The repository is written into the BlockChangeReceiver field through a cast
 * of this, so any concrete subclass must be a BlockChangeReceiver or the cast throws
 * ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.SingletonComponentImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.BlockChangeReceiver;

public abstract class InjectingReceiver extends BroadcastReceiver {
    /**
     * Volatile so a thread that skips the lock still sees the write made inside it.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // inject the receiver's dependencies once, on the first broadcast
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // Gets the Hilt component for the receiver's context and casts it to the
                    // entry-point type and then to SingletonComponentImpl to read the repository.
                    PendingCallMarker entryPoint = (PendingCallMarker) BroadcastReceiverComponentManager.generatedComponent(context);
                    BlockChangeReceiver receiver = (BlockChangeReceiver) this;
                    receiver.blockRepository = SingletonComponentImpl.getContactRepository((SingletonComponentImpl) entryPoint);
                    // Set only after the field is assigned, so an exception above leaves the next
                    // broadcast to try again.
                    injected = true;
                }
            }
        }
    }
}
