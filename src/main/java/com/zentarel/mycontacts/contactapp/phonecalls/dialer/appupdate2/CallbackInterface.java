package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.os.Bundle;
import android.os.IInterface;

/** The update service's replies: update info, and a completed update. */
public interface CallbackInterface extends IInterface {
    void onRequestInfo(Bundle bundle);

    void onCompleteUpdate(Bundle bundle);
}
