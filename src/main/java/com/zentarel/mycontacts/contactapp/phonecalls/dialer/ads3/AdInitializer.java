/*
 * Initializes the Google Mobile Ads SDK at most once per process, after pushing consent values
 * into the InMobi, Vungle and Pangle mediation adapters. init guards this work with two volatile
 * flags. onInitComplete is the SDK's completion handler: it sets the done flag, clears the
 * in-progress flag and runs the caller's callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.content.Context;

import com.vungle.ads.VunglePrivacySettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.google.ads.mediation.inmobi.InMobiConsent;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdInitializer {
    private static volatile boolean isInitialized;
    private static volatile boolean isLoading;

    public static void onInitComplete(Function0 function0, InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "<unused var>");
        isInitialized = true;
        isLoading = false;
        function0.invoke();
    }

    public static void init(Context context, Function0 function0) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // A call that arrives while the first one is still in progress runs its callback at
            // once, before the SDK has finished.
            if (isInitialized || isLoading) {
                function0.invoke();
                return;
            }
            isLoading = true;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
            jSONObject.put("gdpr", "1");
            InMobiConsent.updateGDPRConsent(jSONObject);
            VunglePrivacySettings.setCCPAStatus(true);
            PangleMediationAdapter.setGDPRConsent(1);
            PangleMediationAdapter.setPAConsent(1);
            // The lambda passes the first caller's callback on to onInitComplete.
            MobileAds.initialize(context, status -> onInitComplete(function0, status));
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException. sneakyThrow rethrows it unchanged
            // and never returns, so this throw exists only for the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
