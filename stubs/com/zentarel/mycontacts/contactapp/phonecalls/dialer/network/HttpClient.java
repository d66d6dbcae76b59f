package com.zentarel.mycontacts.contactapp.phonecalls.dialer.network;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.RequestCallback;

import java.util.Map;

/**
 * Stand-in for the news hub's HTTP client: the news hub server is not reached (as com.miretix.mireTix);
 * post tells the callback that the request was not sent.
 */
public final class HttpClient {
    private HttpClient() {
    }

    public static void post(String url, Map payload, Map headers, RequestCallback callback) {
        if (callback != null) {
            callback.onFailure("news hub server not reached: " + url);
        }
    }
}
