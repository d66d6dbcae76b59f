package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

/** A playback failure: its type (2 = unexpected), cause and error code (1003 = timeout). */
public final class PlayerFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerFailure(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
