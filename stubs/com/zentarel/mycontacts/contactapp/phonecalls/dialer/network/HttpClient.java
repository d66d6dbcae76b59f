package com.zentarel.mycontacts.contactapp.phonecalls.dialer.network;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the news hub's HTTP client: the news hub server is not reached (as com.miretix.mireTix);
 * post only logs the request, and its callback is never called.
 */
public final class HttpClient {
    private HttpClient() {
    }

    public static void post(String url, Map payload, Map headers, Object callback) {
        Log.d("mireTix", "not sent (news hub server not reached): " + url);
    }
}
