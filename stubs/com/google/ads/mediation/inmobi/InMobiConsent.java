// Stand-in for the InMobi mediation adapter of Google Mobile Ads (ad services are not rebuilt here): called members only; does nothing.
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public final class InMobiConsent {
    private InMobiConsent() {
    }

    public static void updateGDPRConsent(JSONObject consentObj) {
    }
}
