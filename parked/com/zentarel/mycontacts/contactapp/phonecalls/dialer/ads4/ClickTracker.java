/*
 * Builds a click event map from the constructor fields, preference and static values, and a fixed
 * version and operation. It saves a string copy of the map locally, then posts the same map to the
 * given endpoint with a callback. Each run builds a fresh map, so one instance can be run more
 * than once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.RestClient;
import com.miretix.NotificationActionReceiver;
import com.miretix.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Runnable that notifies the click (tap) event to the tracking endpoint.
 */
public final
class ClickTracker implements Runnable {

    public final Context context;
    public final String requestId, campaignId;
    public final String endpoint;
    public final String pushType;
    public final int buttonId;
    public final int mode;

    /**
     * The parameters come in a different order from the fields, with campaignId before requestID.
     * Nothing is sent until run is called.
     */
    public ClickTracker(final int buttonId, final int mode, final Context mContext, final String campaignId, final String requestID,
                        final String pushType, final String endPoint) {
        this.context = mContext;
        this.campaignId = campaignId;
        this.requestId = requestID;
        this.pushType = pushType;
        this.buttonId = buttonId;
        this.endpoint = endPoint;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PreferenceUtil prefs = PreferenceUtil.getInstance(context);

        Map<String, String> dataToSend = new HashMap<>();
        dataToSend.put("pid", prefs.OooO00o());
        dataToSend.put("ver", "3.4.2");
        dataToSend.put("cid", campaignId);
        dataToSend.put("bKey", BundleKeys.getBKey(context));
        dataToSend.put("rid", requestId);
        dataToSend.put("push_type", pushType);
        dataToSend.put("op", "click");
        dataToSend.put("ln", NotificationActionReceiver.OooO);
        dataToSend.put("ap", NotificationActionReceiver.OooO0oo);
        dataToSend.put("ti", NotificationActionReceiver.OooOO0o);
        // A buttonId of 0 leaves out the btn key. For example, buttonId 3 adds btn with the value
        // "3".
        if (buttonId != 0) {
            dataToSend.put("btn", buttonId + "");
        }
        // The map is saved under clickData before posting, in Map.toString form such as {op=click,
        // ...}. HashMap gives no fixed key order.
        AppHelpers.saveData(context, dataToSend.toString(), "clickData");
        // The callback gets the same map instance that is posted, so it sees exactly the sent
        // fields.
        TrackingCallback trackingCallback = new TrackingCallback(this, prefs, dataToSend, 2, false);
        RestClient.postRequest(endpoint, dataToSend, null, trackingCallback);

    }
}
