// Stand-in for an InMobi SDK class (ad SDKs are not rebuilt here): called members only; it answers nothing.
package com.inmobi.media;

import java.util.Map;

import kotlin.Unit;

public final class Ua {
    /** Handles the bridge call methodName with its args. */
    public static Object a(Ua ua, String methodName, Map args) {
        return Unit.INSTANCE;
    }
}
