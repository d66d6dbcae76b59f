// Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform; served as an AAR, not in the build): called members only; no consent is ever required and no form is shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
