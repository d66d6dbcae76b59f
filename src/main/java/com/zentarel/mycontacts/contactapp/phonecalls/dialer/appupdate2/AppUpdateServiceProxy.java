/*
 * Marshals the two update service calls into parcels and sends them through the wrapped binder.
 * Each call writes the package name, a presence marker and the Bundle, then the callback as a
 * strong binder, and transacts with its own code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.AppUpdateCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.AppUpdateResultCallback;

public final class AppUpdateServiceProxy extends BinderProxy implements IAppUpdateService {
    @Override
    public final void requestWithCallback(String packageName, Bundle extras,
            AppUpdateCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        int flags = BinderConstants.NO_FLAGS;
        // The 1 marks the Bundle as present before its contents; extras must be non-null because
        // writeToParcel is called on it directly.
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        // Code 3 is for the plain callback call and code 2 for the result callback call; the
        // receiving side must use the same numbers.
        transact(3, parcel);
    }

    @Override
    public final void requestWithResultCallback(String packageName, Bundle extras,
            AppUpdateResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        int flags = BinderConstants.NO_FLAGS;
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(resultCallback);
        transact(2, parcel);
    }

    public AppUpdateServiceProxy(IBinder wrapped) {
        super(wrapped);
    }
}
