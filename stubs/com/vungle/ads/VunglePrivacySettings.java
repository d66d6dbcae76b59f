// Stand-in for the Vungle (Liftoff) SDK (not served by the registry): called members only; does nothing.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optedIn) {
    }
}
