package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A callback that travels to the update service as a binder, so the service can call back. */
public abstract class CallbackStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
