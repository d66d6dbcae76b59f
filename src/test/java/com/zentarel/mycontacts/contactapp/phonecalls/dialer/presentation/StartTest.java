/*
 * Follows the first launch from the package's launcher intent through the splash, the first-run
 * language question and the main screen, then switches bottom-navigation tabs. Robolectric builds
 * each screen from the intent the previous one started, and the main looper is advanced between
 * steps. A fresh Phone.ready() app is set up before each test.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the app starts from its launcher (MyApplication, splash) and reaches the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void phone() {
        app = Phone.ready();
    }

    @Test
    public void splashLeadsToTheMainScreenWhoseTabsSwitchFragments() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Gives the splash at most 20 rounds of 500 ms, ten seconds of looper time, and stops at
        // the first activity it starts.
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity first = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent language = shadowOf(first).getNextStartedActivity();
        assertEquals("the first run asks for the language", LanguageActivity.class.getName(), language.getComponent().getClassName());
        LanguageActivity choose = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        // Picking the first language starts the next main screen, whose intent is used below.
        Phone.listItem(choose, 0).performClick();
        next = shadowOf(choose).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling the looper lets the main screen finish setting up its tabs before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNav);
        assertEquals(5, tabs.getMenu().size());
        // The five-item bottom navigation opens on the dialer tab.
        assertEquals(R.id.btnDialer, tabs.getSelectedItemId());

        tabs.setSelectedItemId(R.id.btnContact);
        shadowOf(Looper.getMainLooper()).idle();
        // For each fragment, being visible must equal being a ContactsFragment, so the contacts
        // fragment shows and every other fragment is hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals("only the contacts tab shows: " + f, f instanceof ContactsFragment, f.isVisible());
        }
    }
}
