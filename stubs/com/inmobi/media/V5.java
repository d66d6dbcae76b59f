// Stand-in for an InMobi SDK class (ad SDKs are not rebuilt here): called members only; it answers nothing.
package com.inmobi.media;

import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

public final class V5 {
    public static Object a(V5 v5) {
        return Unit.INSTANCE;
    }

    public static Object a(V5 v5, JSONObject json) {
        return Unit.INSTANCE;
    }

    /** Handles the bridge call methodName with its args. */
    public static Object a(V5 v5, String methodName, Map args) {
        return Unit.INSTANCE;
    }
}
