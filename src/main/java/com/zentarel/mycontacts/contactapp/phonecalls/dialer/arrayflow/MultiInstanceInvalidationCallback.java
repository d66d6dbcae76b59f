/*
 * Declares the Binder callback that receives the names of invalidated Room tables across
 * processes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    // Binder interface descriptor of the invalidation callback.
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    /**
     * tables holds the names of the tables that changed.
     */
    void onInvalidation(String[] tables) throws RemoteException;
}
