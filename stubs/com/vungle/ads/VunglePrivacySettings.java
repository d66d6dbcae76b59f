// Stand-in for the Vungle (Liftoff) SDK (ad services are not rebuilt here): called members only; does nothing.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optedIn) {
    }
}
