/*
 * Checks rules of the settings tab and of main screen start-up under Robolectric. settingsTab runs
 * before each test, building the main screen and switching its bottom bar to settings, so every
 * test starts there. Screens opened from settings are built through SettingsTest.open. Tests that
 * vary start-up build a fresh MainActivity with mainWith, which first puts a Gson-parsed ad config
 * into AdApplication's cache. Results are read from toasts, shown dialogs, started intents and
 * PhoneCallPrefs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdLoader2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.ReviewDialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes.ThemeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 18's rules: rating, feedback without internet, the theme already chosen, the default-app route. */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {
    /**
     * The main screen built by settingsTab, which rate and the settings-tab tests click through.
     */
    private MainActivity main;

    @Before
    public void settingsTab() {
        main = Phone.main().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(100);
    }

    @Test
    public void rateUsAsksForAStarAndWordsForALowRatingAndSendsATopRatingToTheStore() {
        Dialog rating = rate();
        // With no star chosen the submit only shows a toast. One star opens the comment box and
        // then asks for text. With text entered, the dialog closes and review_submitted is stored
        // as true.
        rating.findViewById(R.id.tvRateUs).performClick();
        assertEquals(main.getString(R.string.contact_select_at_least_one_star), ShadowToast.getTextOfLatestToast());
        rating.findViewById(R.id.imageStar1).performClick();
        assertEquals(View.VISIBLE, rating.findViewById(R.id.llComment).getVisibility());
        rating.findViewById(R.id.tvRateUs).performClick();
        assertEquals(main.getString(R.string.contact_please_describe_your_experience), ShadowToast.getTextOfLatestToast());
        ((EditText) rating.findViewById(R.id.edTextComment)).setText("Too slow");
        rating.findViewById(R.id.tvRateUs).performClick();
        Phone.idle(100);
        assertFalse(rating.isShowing());
        assertEquals(main.getString(R.string.contact_review_submitted_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(new PhoneCallPrefs(main).getBoolean("review_submitted", false));

        // A new dialog with five stars skips the comment and starts a store intent for this
        // package.
        rate().findViewById(R.id.imageStar5).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackWithoutInternetIsKeptOnScreen() {
        FeedbackActivity feedback = SettingsTest.open(main, R.id.rlFeedback, FeedbackActivity.class);
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // Marking the default network inactive and clearing its capabilities gives the feedback
        // screen no connected network.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        ((EditText) feedback.findViewById(R.id.edTextComment)).setText("Calls drop");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals(feedback.getString(R.string.contact_please_turn_on_internet), ShadowToast.getTextOfLatestToast());
        // The toast comes with the screen left open, so the typed comment is still there.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void choosingTheThemeAlreadyKeptJustClosesTheScreen() {
        ThemeActivity theme = SettingsTest.open(main, R.id.rlTheme, ThemeActivity.class);
        // clThemeSystem is the theme already kept, so Done only closes the screen and the night
        // mode stays follow-system.
        theme.findViewById(R.id.clThemeSystem).performClick();
        theme.findViewById(R.id.rlDone).performClick();
        Phone.waitFor("the theme screen closes", theme::isFinishing);
        assertTrue(theme.isFinishing());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theSystemDefaultLanguageAfterAnotherChoiceGoesBackToTheDevicesOwn() {
        // After French is picked, the theme screen is built only as a fresh activity whose
        // configuration shows the locale in force. Choosing System default then brings back "en",
        // the test device's own language.
        SettingsTest.row(SettingsTest.open(main, R.id.rlLanguage, LanguageActivity.class), "French").performClick();
        assertEquals("fr", SettingsTest.open(main, R.id.rlTheme, ThemeActivity.class).getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingsTest.row(SettingsTest.open(main, R.id.rlLanguage, LanguageActivity.class), "System default").performClick();
        assertEquals("en", SettingsTest.open(main, R.id.rlTheme, ThemeActivity.class).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aThemePickedButLeftByBackIsNotKept() {
        ThemeActivity theme = SettingsTest.open(main, R.id.rlTheme, ThemeActivity.class);
        // Dark is picked but the screen is left by back, so the saved theme is still "default".
        theme.findViewById(R.id.clThemeDark).performClick();
        theme.findViewById(R.id.ivBack).performClick();
        Phone.idle(100);
        assertTrue(theme.isFinishing());
        assertEquals("default", ThemeUtils.getSavedTheme(main));
    }

    @Test
    public void aSettingsScreenWithAPermissionTakenBackLeadsToTheDefaultAppSetup() {
        // With telephony present and READ_CONTACTS denied, the feedback screen finishes at once
        // and starts DefaultSetActivity.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        main.findViewById(R.id.rlFeedback).performClick();
        Phone.idle(100);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(feedback.isFinishing());
        assertEquals(DefaultSetActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMainScreenOffersARatingOnAConfiguredSessionUnlessOneWasSent() {
        PhoneCallPrefs prefs = new PhoneCallPrefs(main);
        int shown = ShadowDialog.getShownDialogs().size();
        prefs.putInt(1, "app_session_count"); // the next start is session 2, one of the config's "2,5,7,9,11"
        mainWith("{}");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReviewDialog);

        // From 4 the next start is session 5, also in the config's list, but review_submitted
        // stops the dialog, so the count stays at shown + 1.
        prefs.putInt(4, "app_session_count");
        prefs.putBoolean("review_submitted", true);
        mainWith("{}");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anUpdateAskedForByTheConfigFindsNoneAndTheMainScreenGoesOn() {
        PackageInfo store = new PackageInfo();
        // A package installed under the store's name lets the update check run; with version 60 in
        // the config, no activity is started for result and the screen stays open.
        store.packageName = "com.android.vending";
        shadowOf(main.getPackageManager()).installPackage(store);
        MainActivity updated = mainWith("{\"ads_app_up_date\":\"Yes\",\"ads_app_version\":60}");
        // Start-up leaves the ad loader's shared instance in place.
        assertTrue(AdLoader2.getInstance() != null);
        assertFalse(updated.isFinishing());
        assertEquals(null, shadowOf(updated).getNextStartedActivityForResult());
    }

    @Test
    public void theCallerIdRowShownByTheConfigIsHeldOffWhileItsScreenOpens() {
        // ads_aftercall_setting set to "Yes" makes the caller ID row visible in settings.
        MainActivity shown = mainWith("{\"ads_aftercall_setting\":\"Yes\"}");
        ((BottomNavigationView) shown.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(100);
        View callerId = shown.findViewById(R.id.rlCallerId);
        assertEquals(View.VISIBLE, callerId.getVisibility());
        callerId.performClick();
        // After its click the caller ID row is disabled while its screen opens, and other rows
        // such as call button style stay enabled.
        assertFalse(callerId.isEnabled());
        assertTrue(shown.findViewById(R.id.rlCallButtonStyle).isEnabled());
    }

    /** The main screen as the splash leaves it, with the given served ad config. */
    private static MainActivity mainWith(String config) {
        // Java reaches the cached config through the Kotlin companion's generated setter, and it
        // must be set before the activity is built so that start-up reads it.
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson(config, AdConfig2.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.idle(500);
        return activity;
    }

    private Dialog rate() {
        // Clicks rlRateus and returns the latest dialog, failing at once if that dialog is not
        // showing.
        main.findViewById(R.id.rlRateus).performClick();
        Phone.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
