/*
 * A client-side Binder proxy that forwards onInvalidation to a remote callback by writing the
 * table names into a parcel.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationCallbackProxy implements MultiInstanceInvalidationCallback {
    private IBinder mRemote;

    public MultiInstanceInvalidationCallbackProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            // The interface token lets the receiving side check the descriptor before it reads the
            // array.
            _data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            _data.writeStringArray(tables);
            // Flag 1 makes the call one-way, so it returns without waiting and needs no reply
            // parcel.
            mRemote.transact(1, _data, null /* reply */, 1 /* one-way */);
        } finally {
            _data.recycle();
        }
    }
}
