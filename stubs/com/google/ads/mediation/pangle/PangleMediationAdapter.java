// Stand-in for the Pangle mediation adapter of Google Mobile Ads (ad services are not rebuilt here): called members only; does nothing.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    private PangleMediationAdapter() {
    }

    public static void setGDPRConsent(int gdpr) {
    }

    public static void setPAConsent(int pa) {
    }
}
