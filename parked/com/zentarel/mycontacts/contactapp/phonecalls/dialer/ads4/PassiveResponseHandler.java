/*
 * Handles the asynchronous reply to the passive ad request. A successful body is parsed as JSON
 * and passed, with its payload, to MediationController.handleResponse. A failure either switches
 * to the fallback of the payload stored at index or shows what MediationController.resolvePayload
 * picks for this payload.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.miretix.Payload;
import com.miretix.mireTix;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Passive API Asyn method Response handler
 */
public final class PassiveResponseHandler extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.CoroutineLauncher {
    /***
     * Notification payload
     */
    public final Payload payload;
    /**
     * Start time of ad loading
     */
    public final long startTime;
    /**
     * Notification index
     */
    public final int index;

    /***
     * Constructor to initialize data
     * @param payload passive api payload
     * @param startTime ad loading start
     * @param index get notification array index
     */
    public PassiveResponseHandler(Payload payload, long startTime, int index) {
        this.payload = payload;
        this.startTime = startTime;
        this.index = index;
    }

    @Override
    public final void onSuccess(String content) {
        super.onSuccess(content);
        if (content != null) {
            try {
                // nextValue only inspects the top-level type. A body that is neither an object nor
                // an array, such as a bare number, passes both branches untouched but is still
                // logged as a success.
                Object json = new JSONTokener(content).nextValue();
                if (json instanceof JSONObject) {
                    JSONObject jsonObject = new JSONObject(content);
                    // The elapsed load time is stored on the payload before the response is handed
                    // on. For example, a startTime of 1000 and a current time of 1350 give 350 ms.
                    payload.o000O000(System.currentTimeMillis() - startTime);
                    MediationController.handleResponse(payload, jsonObject);
                } else if (json instanceof JSONArray) {
                    JSONArray array = new JSONArray(content);
                    JSONObject jsonObject = new JSONObject();
                    // An array is wrapped under an empty-string key so that handleResponse always
                    // receives a JSONObject.
                    jsonObject.put("", array);
                    payload.o000O000(System.currentTimeMillis() - startTime);
                    MediationController.handleResponse(payload, jsonObject);
                }
                mireTix.log(LogLevel.DEBUG, "AdMediation", "-success: " + content, "passivePayload");
            } catch (Exception e) {
                // Any parse or handling error lands here, which also skips the success log above.
                ErrorReporter.report(mireTix.appContext, e.toString(), "AdMediation", "fetchPassiveAPI");
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        mireTix.log(LogLevel.ERROR, "AdMediation", "-failure: " + content, "passivePayload");
        // An index of -1 means there is no notification slot, so the fallback lookup in
        // MediationController.payloads is skipped.
        if (index != -1) {
            String fallback = MediationController.payloads.get(index).Ooooo0o();
            // A blank fallback value counts as absent, so the default display path below is used
            // instead.
            if (fallback != null && !fallback.trim().isEmpty()) {
                MediationController.handleFallback(MediationController.payloads.get(index));
                return;
            }
        }
        MediationController.showPayload(MediationController.resolvePayload(payload), payload);
    }
}
