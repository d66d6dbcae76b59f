package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentFormHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ResultData;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OooooO0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

// Shared handler: type 0 marks privacy as completed for a splash screen, any other type forwards the result.
public final class ActivityAwareCallback implements ConsentFormHandler {
    public final int type;
    public final Object target;

    /**
     * The target must match type: a SplashActivity for 0, a ConsentFormCallback otherwise. A
     * mismatch throws ClassCastException in onResult.
     */
    public ActivityAwareCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onResult(ResultData resultData) {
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
                    ((OooooO0) mutableStateFlow).OooO0o0(null, bool);
                    return;
                }
                return;
        }
    }
}
