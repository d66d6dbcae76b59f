package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: sends each call's parcel through the remote binder. */
public class BinderProxy implements IInterface {
    private final IBinder remote;

    protected BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /** A one-way call: replies come back through the callback binder in the parcel. */
    protected final void transact(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
