package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: the app's ad flows run on the ad stand-ins, which answer every request with "no fill". */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    private static SharedPreferences adPrefs(MainActivity main) {
        return main.getSharedPreferences(main.getPackageName(), 0);
    }

    @Test
    public void mainScreenShowsWithoutItsBannerWhenNoneFills() {
        MainActivity main = Phone.main().get();
        AdLayoutBinding slot = main.getMainBinding().toolbar;
        System.out.println("PROBE process lifecycle " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertEquals(View.GONE, slot.flAd.getVisibility());
        assertEquals(View.GONE, slot.bannerSmall.layout.getVisibility());
        assertEquals(1, adPrefs(main).getInt("KeyFailedCountBanner", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNav).getVisibility());
    }

    @Test
    public void interstitialWithNoFillStillOpensTheChosenScreen() {
        MainActivity main = Phone.main().get();
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson(
                "{\"ads_interstitial_show\":\"Yes\",\"ads_interstitial_count\":1}", AdConfig2.class));
        main.getMainBinding().bottomNav.setSelectedItemId(R.id.btnSettings);
        Phone.idle(200);
        main.findViewById(R.id.rlTheme).performClick();
        Phone.idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the chosen screen opens", next);
        System.out.println("PROBE next " + next);
        Dialog loading = ShadowDialog.getLatestDialog();
        System.out.println("PROBE dialog " + loading + " " + (loading != null && loading.isShowing()));
        System.out.println("PROBE failed " + adPrefs(main).getInt("KeyFailedCountInterstitial", 0));
    }
}
