package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

/**
 * Callback of a news hub HTTP request (network.HttpClient); kind tells which request it answers
 * (0: the notification dismissal report).
 */
public final class RequestCallback {
    public final int kind;

    public RequestCallback(int kind) {
        this.kind = kind;
    }
}
