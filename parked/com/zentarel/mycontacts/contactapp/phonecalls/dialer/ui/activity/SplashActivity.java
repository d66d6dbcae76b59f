/*
 * Runs the launch screen: it checks and shows the splash layout, resets a few stored values, and
 * then takes one of two paths. Before setup is done it sizes and requests a banner for the header
 * card, and passes the banner, the binding and a SplashCallback to an Im listener. Once setup is
 * done it runs a remote-config fetch instead, and that chain ends in a SplashCallback. An
 * analytics event is logged on both paths, and openMain starts MainActivity and closes the splash.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import H2.e_2;

import util.AppUtils;

import M3.j;

import P2.n_2;

import common.ContactHeaderBinding;

import V1.f_2;
import V1.g_2;
import V1.h_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Im;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import g2.d_2;

import java.util.HashMap;

import helper.ContactUtils;

import prefs.PreferenceStore;

import s4.b_2;
import s4.i;

import t4.l_2;

import base.AdsInitListener;
import base.BaseActivity;
import base.SplashCallback;

public class SplashActivity extends BaseActivity {
    /**
     * Each required view is looked up in turn with id set first. When a lookup returns null,
     * control falls out of the nested ifs to the throw, which names that id's resource, so
     * setContentView is reached only with all five views present.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558444, null, false);
        int id = 2131361890;
        View adLayout = u1.h(view, 2131361890);
        if (adLayout != null) {
            ContactHeaderBinding binding = ContactHeaderBinding.bind(adLayout);
            id = 2131362191;
            if ((Flow) u1.h(view, 2131362191) != null) {
                id = 2131362299;
                if ((ImageView) u1.h(view, 2131362299) != null) {
                    id = 2131362784;
                    if ((TextView) u1.h(view, 2131362784) != null) {
                        id = 2131362789;
                        if ((TextView) u1.h(view, 2131362789) != null) {
                            setContentView((ConstraintLayout) view);
                            ((SharedPreferences) PreferenceStore.getInstance().preferences).edit().putString("data", "").commit();
                            ((SharedPreferences) PreferenceStore.getInstance().preferences).edit().putBoolean("missed", false).commit();
                            // Runs on every launch. "data" is emptied and "missed" cleared with
                            // commit(), which writes before returning, and "directcallact" and
                            // "sort_order" are reset as well; the last uses apply(), which writes
                            // in the background.
                            PreferenceStore.getInstance().setInt("directcallact", 2);
                            ((SharedPreferences) ContactUtils.getStore(this).preferences).edit().putInt("sort_order", 128).apply();
                            // isSetupDone picks the path: false builds the banner below, while
                            // true skips ads and fetches remote config.
                            if (!AppUtils.isSetupDone(this)) {
                                MobileAds.a(this, new AdsInitListener());
                                //ad stuff
                                SplashCallback callback = new SplashCallback(this);
                                ((MaterialCardView) binding.cardView).setStrokeWidth(0);
                                ((ViewGroup.MarginLayoutParams) ((MaterialCardView) binding.cardView).getLayoutParams()).setMargins(0, 0, 0, 0);
                                ((MaterialCardView) binding.cardView).requestLayout();
                                h_2 adView = new h_2(this);
                                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                                Display display = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                display.getMetrics(outMetrics);
                                float widthPixels = outMetrics.widthPixels;
                                float density = outMetrics.density;
                                // Screen width in dp, truncated by the cast: 1080 px at density
                                // 2.75 gives 392.7, so 392.
                                int adWidth = (int) (widthPixels / density);
                                g_2 adSize = g_2.i;
                                e_2 dh = d_2.b;
                                int adWidth1 = 655;
                                int adWidth2 = 632;
                                int adWidth3 = 526;
                                int adWidth4 = 432;
                                // Application resources are used when there is an application
                                // context. Null resources, null metrics or a null configuration
                                // all leave adSize as g_2.l rather than a computed size.
                                Resources r = (
                                        getApplicationContext() != null ? getApplicationContext() : this).getResources();
                                if (r == null) {
                                    adSize = g_2.l;
                                } else {
                                    DisplayMetrics dm = r.getDisplayMetrics();
                                    android.content.res.Configuration c = r.getConfiguration();
                                    int _deviceHeight = -1;
                                    if (dm != null && c != null) {
                                        _deviceHeight = Math.round(dm.heightPixels / dm.density);
                                    }
                                    if (_deviceHeight == -1) {
                                        adSize = g_2.l;
                                    } else {
                                        // The cap is 15% of the device height and never above 90:
                                        // a screen 640 dp tall gives min(90, 96) = 90.
                                        int maxHeight = Math.min(90, Math.round(0.15f * _deviceHeight));
                                        int adHeight;
                                        // Width bands: above 655 scales 90 by width/728, 633 to
                                        // 655 gives 81, 527 to 632 scales 60 by width/468, 433 to
                                        // 526 gives 68, and 432 or less scales 50 by width/320.
                                        if (adWidth > adWidth1) {
                                            adHeight = Math.round(90 * (adWidth / (float) 728));
                                        } else if (adWidth > adWidth2) {
                                            adHeight = 81;
                                        } else if (adWidth > adWidth3) {
                                            adHeight = Math.round(60 * (adWidth / (float) 468));
                                        } else if (adWidth > adWidth4) {
                                            adHeight = 68;
                                        } else {
                                            adHeight = Math.round(50 * (adWidth / (float) 320));
                                        }
                                        // The floor is applied last, so 50 wins even when the cap
                                        // is lower. Width 392 gives round(61.25) = 61, which is
                                        // inside 50 to 90, for a 392 x 61 size.
                                        adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                                        adSize = new g_2(adWidth, adHeight);
                                    }
                                }
                                adSize.d = true;
                                adView.setAdSize(adSize);
                                h6.h_2 builder = new h6.h_2(21);
                                f_2 adRequest = new f_2(builder);
                                AppUtils.logEvent(this, "Banner_Req");
                                adView.a(adRequest);
                                adView.setAdListener(new Im(this, binding, adView, callback));

                            } else {
                                fetchRemoteConfig();
                            }

                            // Logged on both paths with an empty parameter bundle, after the ad or
                            // config work has started.
                            Bundle param1 = new Bundle();
                            FirebaseAnalytics.getInstance(this).logEvent("Splash_View_App_Open", param1);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the fetch from the remote-config instance's fetch handler. It reads the stored
     * minimum fetch interval, falling back to t4.f_2.i when none is stored. It copies the
     * handler's header map so the added fetch-type header stays in this request only. It then
     * chains the fetch task and the follow-up step on the instance, and the last task in the chain
     * gets a SplashCallback for this activity.
     */
    public final void fetchRemoteConfig() {
        b_2 mFirebaseRemoteConfig = ((i) E3.g_2.c().b(i.class)).a();
        t4.f_2 fetchHandler = mFirebaseRemoteConfig.g;
        l_2 metadata = fetchHandler.g;
        long interval = metadata.a.getLong("minimum_fetch_interval_in_seconds", t4.f_2.i);
        HashMap map = new HashMap<>(fetchHandler.h);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        n_2 task = fetchHandler.e.b();
        n_2 fetchTask = task.f(fetchHandler.c, new O3.a_2(fetchHandler, interval, map)).k(j.INSTANCE, new c4.c_2(6));
        fetchTask.k(mFirebaseRemoteConfig.c, new s4.a_2(mFirebaseRemoteConfig)).b(new SplashCallback(this));
    }

    /**
     * Logs navigation from "Splash" and starts MainActivity with isFromSplash set. It then
     * finishes, so Back from the main screen does not return to the splash.
     */
    public final void openMain() {
        AppUtils.logNavigation(this, "Splash");
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        i.putExtra("isFromSplash", true);
        startActivity(i);
        finish();
    }
}
