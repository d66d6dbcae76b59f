/*
 * Handles the end of the splash screen's consent-form step. It logs any form error, shows a
 * privacy-options entry point when the consent manager requires one, and then continues splash
 * startup. A shared flag from StartupFlags makes sure the startup action runs at most once,
 * however many callers reach that point.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.google.android.ump.FormError;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction;

import java.lang.ref.WeakReference;

public final class ConsentFormCallback {
    public final WeakReference activityRef;
    public final SplashStartAction onLoaded;
    public final SplashActivity splashActivity;
    public final ConsentManager consentHolder;
    public final TextView view;
    public final SplashActivity activity;

    /**
     * Two SplashActivity references are kept: activity drives the lifecycle checks and the click
     * target, while splashActivity receives the failure event.
     */
    public ConsentFormCallback(WeakReference weakReference, SplashActivity splashActivity, SplashActivity splashActivity2, ConsentManager consentManager, TextView textView, SplashStartAction splashStartAction) {
        this.activityRef = weakReference;
        this.activity = splashActivity;
        this.splashActivity = splashActivity2;
        this.consentHolder = consentManager;
        this.view = textView;
        this.onLoaded = splashStartAction;
    }

    public final void onLoadFailed(FormError resultData) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.activityRef.get();
        final SplashActivity context = this.activity;
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }
        // A null FormError skips logging; the privacy entry point and startup still run.
        if (resultData != null) {
            Log.e("TAG", "" + resultData.getErrorCode() + ": " + resultData.getMessage());
            int step = StartupFlags.DEFAULT_STEP;
            // Event name example: error code 2 gives "app_consent_failed_2".
            String str = "app_consent_failed_" + resultData.getErrorCode();
            AdsUtils.logSplashEvent(this.splashActivity, str);
        }
        final ConsentManager consentManager = this.consentHolder;
        if (consentManager.isPrivacyOptionsRequired()) {
            TextView textView = this.view;
            textView.setVisibility(0);
            // The ClickListener built here has type 0, so tapping the view opens the privacy
            // options form.
            textView.setOnClickListener(new ClickListener(context, consentManager));
        }
        int flowStep = StartupFlags.DEFAULT_STEP;
        final SplashStartAction splashStartAction = this.onLoaded;
        // getAndSet(true) is evaluated last, so a finishing activity leaves the flag unset for a
        // later caller; otherwise only the caller that flips it from false invokes the startup
        // action.
        if (context.isFinishing() || context.isDestroyed() || StartupFlags.getIsMobileAdsInitializeCalled().getAndSet(true)) {
            return;
        }
        splashStartAction.invoke();
    }
}
