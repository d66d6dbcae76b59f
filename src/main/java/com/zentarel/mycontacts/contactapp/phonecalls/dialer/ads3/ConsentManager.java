/*
 * Wraps the User Messaging Platform consent state for the activity it is built with. The
 * constructor fetches the ConsentInformation once and keeps it, and the query methods read that
 * object directly. requestConsentUpdate asks the platform to refresh consent status. The static
 * showConsentForm either reports a dismissal at once when ads can already be requested, or lets
 * the platform load and show a form if one is required.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.ActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

public final class ConsentManager {

    private final Activity activity;
    private final ConsentInformation consentInformation;

    public ConsentManager(SplashActivity context) {
        this.activity = context;
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    /**
     * Reads the stored consent status, so it reflects the last completed update.
     */
    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * UNKNOWN and NOT_REQUIRED both yield false.
     */
    public final boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * The debug settings are built and attached to the params before the update request. The callback is
     * reached only through the last two listeners.
     */
    public final void requestConsentUpdate(final ConsentFormCallback callback) {
        // No test device or geography is set on the builder, so the settings hold its defaults.
        ConsentDebugSettings build = new ConsentDebugSettings.Builder(activity).build();
        ConsentRequestParameters.Builder request = new ConsentRequestParameters.Builder();
        request.setConsentDebugSettings(build);
        ConsentRequestParameters success = request.build();
        // The platform takes the success listener third and the failure listener fourth, so
        // ActionHandler handles a completed update and Dispatcher a failed one.
        consentInformation.requestConsentInfoUpdate(
                activity,
                success,
                new ActionHandler(4, this, callback),
                new Dispatcher(callback, 11)
        );
    }

    public static void showConsentForm(ConsentManager this_activity, final ConsentFormCallback consentFormCallback) {
        Activity context = this_activity.activity;
        ActivityAwareCallback source = new ActivityAwareCallback(consentFormCallback, 1);
        ConsentForm.OnConsentFormDismissedListener handler = source;
        // Asks the platform afresh rather than using the stored field; when ads are already
        // allowed, no form is loaded and the listener gets a dismissal with a null error.
        if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
            source.onConsentFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(context, handler);
    }
}
