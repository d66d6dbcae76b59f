// Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform; served as an AAR, not in the build): called members only; no consent is ever required and no form is shown.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
