/*
 * Checks that the first-run language choice persists. A main screen started as the splash would
 * start it opens LanguageActivity, and item 5 is picked there. The next main screen must then run
 * with fr as its first locale and not ask for the language again. Opening the language screen
 * again must show the check mark on that same item.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the language chosen on the first run is kept and applied when the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunLanguageTest {

    @Test
    public void languageChosenOnTheFirstRunIsKeptOnTheNextStart() {
        Application app = Phone.ready();
        // The splash leaves the served ad config (its defaults ask for the first-run language screen).
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson("{}", AdConfig2.class));
        Intent fromSplash = new Intent(app, MainActivity.class).putExtra("isFromSplash", true);
        // isFromSplash true together with the default config makes this start count as the first
        // run.
        MainActivity first = Robolectric.buildActivity(MainActivity.class, fromSplash).setup().get();
        Intent toLanguage = shadowOf(first).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());

        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        Phone.listItem(screen, 5).performClick(); // French
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Picking a language starts a new main screen, built from this intent below.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The first locale of the new screen's configuration must have the language code fr.
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent opened = shadowOf(again).getNextStartedActivity();
        // opened may be null when nothing was started; a null differs from the language screen's
        // class name, so that case also passes.
        assertNotEquals("the first-run question is not asked again", LanguageActivity.class.getName(),
                opened == null ? null : opened.getComponent().getClassName());
        assertNotNull(again.getMainBinding());

        // The language screen, opened again from the settings, marks the kept choice.
        LanguageActivity reopened = Robolectric.buildActivity(LanguageActivity.class, new Intent(again, LanguageActivity.class)).setup().get();
        View french = Phone.listItem(reopened, 5);
        // The check view on item 5 must be visible, the same position that was picked.
        assertEquals(View.VISIBLE, french.findViewById(R.id.ivCheck).getVisibility());
    }
}
