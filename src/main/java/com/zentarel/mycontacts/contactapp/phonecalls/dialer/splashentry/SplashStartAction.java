/*
 * Kotlin no-argument callback that runs one of two splash-screen steps on the stored
 * SplashActivity, chosen by the action code. Code 0 starts startup tracking. Any other code checks
 * the privacy-completed flag and either refreshes ads and opens the main activity, or launches
 * WaitForSplashFlow to wait. Every path returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

public final class SplashStartAction implements Function0 {

    public final int action;

    public final SplashActivity activity;

    public SplashStartAction(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        SplashActivity activity = this.activity;
        switch (this.action) {
            case 0:
                SplashActivity.initStartupTracking(activity);
                return result;
            default:
                if ((Boolean) StartupFlags.getPrivacyCompletedReadOnly().getValue()) {
                    AdsUtils.refreshAds(activity);
                    activity.openMainActivity();
                } else {
                    // lifecycleScope ties the coroutine to the activity, so it is cancelled when
                    // the activity is destroyed, and DEFAULT start schedules it immediately.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaitForSplashFlow(activity));
                }
                return result;
        }
    }
}
