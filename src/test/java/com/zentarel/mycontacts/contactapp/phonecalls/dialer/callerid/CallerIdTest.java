/*
 * Robolectric tests that walk the caller ID settings screen and the overlay permission prompt.
 * fromSplash enters the app the way the launcher does. It polls the splash until the splash starts
 * the main screen, then builds that screen from the splash's own intent. checked reads back which
 * radio image holds the checked drawable. Caller ID state lives in PhoneCallPrefs under after_call
 * and after_call_time, and the tests seed or read those keys around building CallerIdActivity.
 * Robolectric starts no activity by itself, so each next screen is built from the intent its
 * predecessor recorded.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.ImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the caller ID screen (after-call caller ID on, or paused for a week) and the overlay permission screen. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {

    /** The app started from its launcher (the first run's language question behind), the console serving this ad config: the main screen the splash opens. */
    static MainActivity fromSplash(String adsConfig) {
        Application app = Phone.ready();
        // Marked before the splash starts, so the loop below ends on the main screen and not on
        // the language step.
        new LanguagePrefs(app).markLanguageShown();
        FirebaseRemoteConfig.getInstance().setServerValuesForTest(Collections.singletonMap("ads_config", adsConfig));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Intent next = null;
        // Polls at most 20 times with 500 ms of idling each, so up to 10 s, and stops at the first
        // recorded start. If none comes, next stays null and the assertion below throws a
        // NullPointerException.
        for (int i = 0; i < 20 && next == null; i++) {
            Phone.idle(500);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's intent, so any extras the splash put on it reach the main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Phone.idle(500);
        return main;
    }

    /** The radio the screen shows checked: R.id.rdbEnable or R.id.rdbDisable. */
    static int checked(CallerIdActivity screen) {
        // getCreatedFromResId gives the drawable resource each ImageView was set from; that is how
        // a radio's checked state is read here.
        int on = shadowOf(((ImageView) screen.findViewById(R.id.rdbEnable)).getDrawable()).getCreatedFromResId();
        int off = shadowOf(((ImageView) screen.findViewById(R.id.rdbDisable)).getDrawable()).getCreatedFromResId();
        // Exactly one of the two must show the checked drawable; both or neither fails the
        // assertion.
        assertTrue("one radio checked", (on == R.drawable.ic_radio_check_drawable) != (off == R.drawable.ic_radio_check_drawable));
        return on == R.drawable.ic_radio_check_drawable ? R.id.rdbEnable : R.id.rdbDisable;
    }

    @Test
    public void callerIdIsOnAndAPauseNeedsAWatchedAdWhichNoneLeavesOn() {
        MainActivity main = fromSplash("{\"ads_aftercall_setting\":\"Yes\"}");
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(300);
        // The tap only records an intent; the screen is built from that intent on the next line.
        main.findViewById(R.id.rlCallerId).performClick();
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(R.id.rdbEnable, checked(screen));

        // Choosing disable does not switch at once: it opens the pause dialog.
        screen.findViewById(R.id.rlDisable).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue("the pause dialog", pause != null && pause.isShowing());
        pause.findViewById(R.id.tvWatchAds).performClick();
        // No ad is shown after the tap, so the enable radio stays checked and after_call stays
        // true.
        Phone.idle(2000);
        assertEquals(R.id.rdbEnable, checked(screen));
        assertTrue(new PhoneCallPrefs(screen).getBoolean("after_call", false));
    }

    @Test
    public void aPauseLastsAWeek() {
        // Only the application of a started main screen is used.
        Application app = Phone.main().get().getApplication();
        PhoneCallPrefs prefs = new PhoneCallPrefs(app);
        prefs.putBoolean("after_call", false);
        // Six days ago is within the week, so the rebuilt screen shows disabled.
        prefs.putLong(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6), "after_call_time");
        CallerIdActivity paused = Robolectric.buildActivity(CallerIdActivity.class, new Intent(app, CallerIdActivity.class)).setup().get();
        assertEquals(R.id.rdbDisable, checked(paused));

        // Eight days ago is past the week, so building the screen lifts the pause: after_call goes
        // back to true and after_call_time to 0. The -1 default below tells a reset apart from a
        // missing key.
        prefs.putLong(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), "after_call_time");
        CallerIdActivity lifted = Robolectric.buildActivity(CallerIdActivity.class, new Intent(app, CallerIdActivity.class)).setup().get();
        assertEquals(R.id.rdbEnable, checked(lifted));
        assertTrue(prefs.getBoolean("after_call", false));
        assertEquals(0L, prefs.getLong("after_call_time", -1L));
    }

    @Test
    public void withoutTheOverlayPermissionTheSecondStartAsksForItThenGoesOn() {
        Application app = Phone.ready();
        // Set before either start of the main screen.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainActivity first = Phone.main().get();
        // Only the second start asks for the permission, and that screen then finishes itself.
        assertNull("not on the first start", shadowOf(first).getNextStartedActivity());
        MainActivity second = Phone.main().get();
        Intent ask = shadowOf(second).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), ask.getComponent().getClassName());
        assertTrue(second.isFinishing());

        OverlayActivity overlay = Robolectric.buildActivity(OverlayActivity.class, ask).setup().get();
        overlay.findViewById(R.id.overlayAllowButton).performClick();
        // The allow tap opens the system overlay setting for a result, scoped to this app by a
        // package: URI.
        ShadowActivity.IntentForResult setting = shadowOf(overlay).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.intent.getAction());
        assertEquals("package:" + app.getPackageName(), setting.intent.getDataString());
        // 600 ms later the overlay screen also starts the permission hint, typed overlay.
        Phone.idle(600);
        Intent hint = shadowOf(overlay).getNextStartedActivity();
        assertEquals(PermissionDialogActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("overlay", hint.getStringExtra("PERMISSION_TYPE"));

        // A cancelled result still leads on to the main screen, and the overlay screen finishes.
        shadowOf(overlay).receiveResult(setting.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadowOf(overlay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(overlay.isFinishing());
    }
}
