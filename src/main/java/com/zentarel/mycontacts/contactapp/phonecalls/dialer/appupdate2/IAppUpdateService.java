/*
 * Declares the two update service calls: each sends a package name and an extras Bundle with a
 * callback, one a plain callback and one a result callback, and either may throw RemoteException
 * across the binder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.AppUpdateCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.AppUpdateResultCallback;

public interface IAppUpdateService extends IInterface {
    void requestWithCallback(String packageName, Bundle extras, AppUpdateCallback callback) throws
            RemoteException;

    void requestWithResultCallback(String packageName, Bundle extras, AppUpdateResultCallback callback) throws
            RemoteException;
}
