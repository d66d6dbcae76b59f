/*
 * Checks what the app does while another app keeps the dialer role. The first test starts with
 * nothing granted, reaches DefaultSetActivity from the main screen and refuses the role request
 * twice; it then expects PermissionActivity, with the default screen finishing. The second marks
 * the language as shown and skipdefault as set, then uses roleRequestOnStart over three starts.
 * The first start makes no role request, the second makes one, and the third makes none because
 * the second was refused. lastMain keeps the latest main screen so the refusal result can be
 * delivered to it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRoleManager;

/** Job 1: the user refuses to make the app the default phone app. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAppRefusedTest {

    @Test
    public void refusalsAreWarnedAboutThenTheAppMovesOnToThePermissions() {
        // A phone where nothing is granted yet and another app holds the dialer role (no Phone.ready()).
        Application app = ApplicationProvider.getApplicationContext();
        // The set-as-default button pulses for as long as it is shown: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        // The package manager reports the telephony feature for this test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson("{}", AdConfig2.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("isFromSplash", true)).setup().get();
        Intent toDefaultSet = shadowOf(main).getNextStartedActivity();
        assertEquals(DefaultSetActivity.class.getName(), toDefaultSet.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities(); // its onResume asks for the same screen again

        DefaultSetActivity screen = Robolectric.buildActivity(DefaultSetActivity.class, toDefaultSet).setup().get();
        for (int refusal = 1; refusal <= 2; refusal++) {
            // Each round reads the role request the screen started for a result, then refuses it
            // with RESULT_CANCELED.
            Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
            // Reading the same intent from the started-activity queue removes it, so the null
            // check after the first refusal sees only what came later.
            assertEquals(request, shadowOf(screen).getNextStartedActivity());
            shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
            Phone.idle(100);
            assertEquals("the warning stripe shows", View.VISIBLE, screen.findViewById(R.id.clWarning).getVisibility());
            // The warning dialog is dismissed through its cancel view before anything started is
            // checked.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
            Phone.idle(100);
            // After one refusal nothing is started; btnAllow makes the screen ask again, which the
            // second round reads.
            if (refusal == 1) {
                assertEquals("one refusal does not move on", null, shadowOf(screen).getNextStartedActivity());
                screen.findViewById(R.id.btnAllow).performClick(); // asks again
            }
        }
        // After the second refusal the screen starts PermissionActivity and finishes.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void afterTheStepWasSkippedTheMainScreenAsksAgainAndARefusalWaitsADay() {
        Application app = Phone.ready();
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        // Removing the held dialer role means the main screen finds another app as the phone app.
        roles.removeHeldRole(RoleManager.ROLE_DIALER); // another app stays the phone app
        new LanguagePrefs(app).markLanguageShown(); // a later start
        new PhoneCallPrefs(app).putBoolean("skipdefault", true); // as DefaultSetActivity leaves it after the refusals
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson("{}", AdConfig2.class));

        // Each call builds a new main screen, so the results depend on the stored state the
        // earlier starts left.
        assertEquals("the next start only counts", null, roleRequestOnStart(app));
        Intent request = roleRequestOnStart(app);
        assertNotNull("the start after asks again", request);
        // lastMain is the main screen from the second start, the one that made the request.
        shadowOf(lastMain).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("refused: not asked again within a day", null, roleRequestOnStart(app));
    }

    /**
     * Set by each roleRequestOnStart call to the main screen it built.
     */
    private MainActivity lastMain;

    /** Starts the main screen as the splash does; the role request it makes, if any. */
    private Intent roleRequestOnStart(Application app) {
        // The app-wide queue is cleared so only this start's activities are read. The loop drains
        // the queue, discarding other intents, and returns the first role request, or null once
        // the queue is empty.
        shadowOf(app).clearNextStartedActivities();
        lastMain = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("isFromSplash", true)).setup().get();
        Phone.idle(100);
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (RoleManager.ACTION_REQUEST_ROLE.equals(started.getAction())) return started;
        }
        return null;
    }
}
