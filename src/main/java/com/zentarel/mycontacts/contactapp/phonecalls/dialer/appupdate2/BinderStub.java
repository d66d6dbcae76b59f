package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Service side of a binder interface: the binder is the object itself. */
public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
