// Stand-in for the Pangle mediation adapter of Google Mobile Ads (not served by the registry): called members only; does nothing.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    private PangleMediationAdapter() {
    }

    public static void setGDPRConsent(int gdpr) {
    }

    public static void setPAConsent(int pa) {
    }
}
