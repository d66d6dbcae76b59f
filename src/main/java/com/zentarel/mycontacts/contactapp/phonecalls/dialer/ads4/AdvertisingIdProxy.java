/*
 * Talks to a remote binder service by building Parcels by hand for two transactions. Each call
 * writes the interface token, sends a synchronous transaction, rethrows through readException any
 * exception the remote side reported, and recycles both parcels whether or not the call fails.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements IInterface {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void setOptOut() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = Parcel.obtain();
        Parcel parcelObtain = Parcel.obtain();
        try {
            obtainAndWriteInterfaceToken.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            obtainAndWriteInterfaceToken.writeInt(1);
            // Transaction code 2 carries one int argument of 1; the int in the reply is read and
            // discarded, so the method returns nothing.
            this.remote.transact(2, obtainAndWriteInterfaceToken, parcelObtain, 0);
            parcelObtain.readException();
            parcelObtain.readInt();
        } finally {
            parcelObtain.recycle();
            obtainAndWriteInterfaceToken.recycle();
        }
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Code 1 carries only the token; the string in the reply is returned and is null when
            // the service wrote a null string.
            this.remote.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            String string = parcelObtain2.readString();
            // Both parcels are recycled on the normal and the throwing path alike, matching the
            // finally block in the other method.
            parcelObtain2.recycle();
            parcelObtain.recycle();
            return string;
        } catch (Throwable th) {
            parcelObtain2.recycle();
            parcelObtain.recycle();
            throw th;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
