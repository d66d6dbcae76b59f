// Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform; served as an AAR, not in the build): called members only; no consent is ever required and no form is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
