/*
 * Checks that the app's ad flows carry on when an ad request does not fill. The main screen hides
 * its banner slot, a screen chosen behind an interstitial still opens, and the app-open ad is
 * passed over on one screen but tried on the main screen. Each test drives the real activities
 * through the Phone helpers. It then reads the failure counters that the ad code keeps in
 * preferences, which show what was requested. The app-open test first rebuilds process-wide
 * lifecycle and startup state by reflection, so that its start behaves like a cold start.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;
import java.lang.reflect.Field;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: the app's ad flows run on the ad stand-ins, which answer every request with "no fill". */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {

    /**
     * The ad counters live in the preferences file named after the package, opened in private mode
     * (0). Every assertion on a "KeyFailedCount..." key reads through here.
     */
    private static SharedPreferences adPrefs(MainActivity main) {
        return main.getSharedPreferences(main.getPackageName(), 0);
    }

    @Test
    public void mainScreenShowsWithoutItsBannerWhenNoneFills() {
        MainActivity main = Phone.main().get();
        AdLayoutBinding slot = main.getMainBinding().toolbar;
        // One failed banner load hides both the outer slot and the small banner layout. The
        // counter at exactly 1 shows a single request was made, and the visible bottom navigation
        // shows the screen itself still works.
        assertEquals(View.GONE, slot.flAd.getVisibility());
        assertEquals(View.GONE, slot.bannerSmall.layout.getVisibility());
        assertEquals(1, adPrefs(main).getInt("KeyFailedCountBanner", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNav).getVisibility());
    }

    @Test
    public void interstitialWithNoFillStillOpensTheChosenScreen() {
        MainActivity main = Phone.main().get();
        // With interstitials switched on and their count set to 1, the next qualifying navigation
        // makes an ad attempt. Gson fills only these two fields of AdConfig2.
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson(
                "{\"ads_interstitial_show\":\"Yes\",\"ads_interstitial_count\":1}", AdConfig2.class));
        // Opening the settings tab and clicking the theme row starts the interstitial flow. The
        // idles let the tab attach, and let the ad attempt and its loading dialog run.
        main.getMainBinding().bottomNav.setSelectedItemId(R.id.btnSettings);
        Phone.idle(200);
        main.findViewById(R.id.rlTheme).performClick();
        Phone.idle(500);
        // This passes only if the no-fill path goes on to ThemeActivity, closes its loading dialog
        // and raises the interstitial counter.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("the chosen screen opens", ThemeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        assertTrue("the interstitial was requested", adPrefs(main).getInt("KeyFailedCountInterstitial", 0) > 0);
    }

    @Test
    public void appOpenAdIsSkippedOverAnAllowedScreenAndTriedOverTheMainScreen() throws Exception {
        Application app = Phone.ready();
        freshProcess(app);
        // An empty JSON object leaves every AdConfig2 field at its default, so the app-open retry
        // cap checked at the end comes from those defaults.
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson("{}", AdConfig2.class));
        // Makes this start count as a later launch rather than the first run.
        new LanguagePrefs(app).markLanguageShown(); // a later start
        // The overlay permission dialog is the process's first and only activity. The process
        // reaches RESUMED, yet the app-open counter stays at 0.
        ActivityController<PermissionDialogActivity> dialog = Robolectric.buildActivity(PermissionDialogActivity.class,
                new Intent(app, PermissionDialogActivity.class).putExtra("PERMISSION_TYPE", "overlay")).setup();
        Phone.idle(300);
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertEquals("skipped over an allowed screen", 0, app.getSharedPreferences(app.getPackageName(), 0).getInt("KeyFailedCountAppOpen", 0));

        // Pausing and stopping the only activity, then idling past ProcessLifecycleOwner's delayed
        // pause/stop dispatch, sends the process to the background. The next activity start then
        // counts as a return to the foreground.
        dialog.pause().stop();
        Phone.idle(1000); // the user has left the app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.idle(500);
        assertEquals("tried, and retried after each no fill up to the configured cap", 7, adPrefs(main).getInt("KeyFailedCountAppOpen", 0));
    }

    /**
     * A new process, as the system gives one: ProcessLifecycleOwner with no activity counted and only this
     * application's observers, and androidx.startup run from the manifest. Robolectric keeps both process
     * singletons from earlier tests.
     */
    private static void freshProcess(Application app) throws Exception {
        // The new registry starts at INITIALIZED, and the counters are reset to zero. The pause
        // and stop flags are set as on a newly created owner, so the first activity start moves
        // the owner up as a real cold start would.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        set(ProcessLifecycleOwner.class, owner, "registry", registry);
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        // A new registry has no observers, so the app's own observers are added again by hand.
        // These are the countdown timer singleton and the app-open manager's lifecycle observer,
        // read from the application's private field.
        registry.addObserver(CountdownTimerManager.instance);
        Object appOpen = get(AdApplication.class, app, "CNAppOpenManager");
        registry.addObserver((LifecycleObserver) get(AppOpenManager.class, appOpen, "lifecycleEventObserver"));
        set(AppInitializer.class, null, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Looks the field up on exactly the given class, so superclass fields are not found. A null
     * target reads a static field.
     */
    private static Object get(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Writes through the same lookup. A null target with a null value clears a static field, as
     * with AppInitializer.sInstance.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
