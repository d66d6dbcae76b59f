package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.ActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentForm;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentFormBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentFormHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentInformation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentRequestCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentRequestParams;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.consent.ConsentStatus;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Wraps consent state for one activity. The constructor caches the consent information, but
 * showConsentForm looks it up again from the activity instead of using the cached field.
 */
public final class ConsentManager {

    private final Activity activity;
    private final ConsentInformation consentInformation;

    public ConsentManager(SplashActivity context) {
        this.activity = context;
        zzj consentInformation = zza.zza(context).zzb();
        // A null lookup result is rejected here, at construction, instead of at the first consent
        // query.
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Only REQUIRED counts; every other status gives false.
     */
    public final boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentStatus.REQUIRED;
    }

    /**
     * The form is built and attached to the params before the update request. The callback is
     * reached only through the last two listeners.
     */
    public final void requestConsentUpdate(final ConsentFormCallback callback) {
        ConsentForm build = new ConsentFormBuilder(activity).build();
        ConsentRequestParams request = new ConsentRequestParams();
        request.setConsentForm(build);
        ConsentRequestCallback success = new ConsentRequestCallback(request);
        consentInformation.requestConsentInfoUpdate(
                activity,
                success,
                new ActionHandler(4, this, callback),
                new Dispatcher(callback, 11)
        );
    }

    /**
     * This is static and takes the manager explicitly. When ads can already be requested, the
     * handler gets a null result at once and no form is loaded.
     */
    public static void showConsentForm(ConsentManager this_activity, final ConsentFormCallback consentFormCallback) {
        Activity context = this_activity.activity;
        ActivityAwareCallback source = new ActivityAwareCallback(consentFormCallback, 1);
        ConsentFormHandler handler = source;
        if (zza.zza(context).zzb().canRequestAds()) {
            source.onResult(null);
            return;
        }
        zzbo consentFormBuilder = zza.zza(context).zzc();
        zzcs.zza();
        // The same handler receives the outcome of the form load.
        consentFormBuilder.zzb(new zzbm(context, source), handler::onResult);
    }
}
