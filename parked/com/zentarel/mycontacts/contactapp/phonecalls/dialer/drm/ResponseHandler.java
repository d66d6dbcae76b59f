/*
 * Runs on the given looper and sends each message to a static handler on its owning
 * ProvisioningSession. message.obj is unpacked as a Pair, and both of its elements are passed on
 * unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

public final class ResponseHandler extends Handler {

    public final ProvisioningSession owner;

    public ResponseHandler(ProvisioningSession owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // Every message must carry a Pair. Any other obj throws ClassCastException, and a null obj
        // throws NullPointerException when pair.first is read.
        Pair pair = (Pair) message.obj;
        Object first = pair.first;
        Object second = pair.second;
        // 1: provisioning response, 2: key response
        switch (message.what) {
            // Any what value other than 1 or 2 is unpacked and then ignored.
            case 1:
                ProvisioningSession session = this.owner;
                ProvisioningSession.onProvisionResponse(session, first, second);
                break;
            case 2:
                ProvisioningSession keySession = this.owner;
                ProvisioningSession.onKeyResponse(keySession, first, second);
                break;
        }
    }
}
