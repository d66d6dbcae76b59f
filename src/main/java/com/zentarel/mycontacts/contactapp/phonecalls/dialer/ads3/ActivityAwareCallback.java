package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

// Shared handler: type 0 marks privacy as completed for a splash screen, any other type forwards the result.
public final class ActivityAwareCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int type;
    public final Object target;

    /**
     * The target must match type: a SplashActivity for 0, a ConsentFormCallback otherwise. A
     * mismatch throws ClassCastException in onConsentFormDismissed.
     */
    public ActivityAwareCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onConsentFormDismissed(FormError resultData) {
        switch (this.type) {
            default:
                ((ConsentFormCallback) this.target).onLoadFailed(resultData);
                return;
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;

                // When the splash screen is finishing or destroyed, the privacy flag is left
                // untouched.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    MutableStateFlow mutableStateFlow = StartupFlags.getPrivacyCompletedState();
                    Boolean bool = true;
                    mutableStateFlow.setValue(bool);
                    return;
                }
                return;
        }
    }
}
