/*
 * Keeps one static right-to-left flag, false until setRTL is called, and read through getRTL.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

public abstract class RtlState {

    private static boolean IsRTL;

    public static final boolean getRTL() {
        return IsRTL;
    }

    public static final void setRTL(boolean isRtl) {
        IsRTL = isRtl;
    }

}
