/*
 * A mutable pair of a Handler and a token, both null at first.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public Object token;
}
