/*
 * Drives the settings tab of the main screen under Robolectric and checks the screens it opens.
 * Each row tap goes through open(), which checks the intent the tap started and builds that screen
 * from it. The first test runs three steps in order, and each step depends on the one before. The
 * language picked is stored in LanguagePrefs and shows up as the locale and right-to-left layout
 * of the theme screen built next. The theme choice sets the app-wide night mode and the label on
 * the settings tab. The feedback screen refuses an empty message and accepts a written one. row()
 * finds a language by laying out its whole list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the settings tab opens the language, theme and feedback screens, and each does its work. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsTabSetsLanguageThemeAndSendsFeedback() {
        // The controller is kept, not just the activity, so the main screen can later be paused
        // and resumed like a screen returned to.
        ActivityController<MainActivity> controller = Phone.main();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(100);

        // Language: a right-to-left one is picked from the list; the screen closes and the next one is in it.
        LanguageActivity language = open(main, R.id.rlLanguage, LanguageActivity.class);
        // The language is found by the name on the row's title or its subtitle, so the lookup
        // works whichever of the two shows the English name.
        row(language, "Arabic").performClick();
        assertTrue(language.isFinishing());
        // A fresh LanguagePrefs reads the stored choice, which shows the pick outlived the closed
        // language screen.
        assertEquals("ar", new LanguagePrefs(main).getSelectedLanguage());

        // Theme: light is chosen, kept and applied, and the settings tab names it.
        ThemeActivity theme = open(main, R.id.rlTheme, ThemeActivity.class);
        // The theme screen is built after the pick, so its configuration carries "ar" and its
        // window lays out right to left.
        assertEquals("ar", theme.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, theme.getWindow().getDecorView().getLayoutDirection());
        theme.findViewById(R.id.clThemeLight).performClick();
        theme.findViewById(R.id.rlDone).performClick();
        Phone.waitFor("the theme screen closes", theme::isFinishing);
        assertTrue(theme.isFinishing());
        // The default night mode is static in AppCompatDelegate, so it can be checked with the
        // theme screen already closing.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The tvMode label is checked only after the main screen passes through pause and resume,
        // as it would on coming back from the theme screen.
        controller.pause().resume();
        assertEquals(main.getString(R.string.contact_light_mode_string), ((TextView) main.findViewById(R.id.tvMode)).getText().toString());

        // Feedback: an empty message is refused; a written one is handed on and the screen closes.
        FeedbackActivity feedback = open(main, R.id.rlFeedback, FeedbackActivity.class);
        // Submitting with no option chosen and no text must give the describe-your-experience
        // toast.
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals(feedback.getString(R.string.contact_please_describe_your_experience), ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.llOptionBug).performClick();
        ((EditText) feedback.findViewById(R.id.edTextComment)).setText("Calls drop");
        feedback.findViewById(R.id.btnSubmit).performClick();
        Phone.idle(100);
        // The latest toast is compared, so this passes only if the second submit raised a new
        // toast with the sent text.
        assertEquals(feedback.getString(R.string.contact_feedback_sent_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** Native graphics, so the face's raw file is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChosenFeedbackFaceShowsItsDecodedImage() {
        MainActivity main = Phone.main().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.btnSettings);
        Phone.idle(100);
        FeedbackActivity feedback = open(main, R.id.rlFeedback, FeedbackActivity.class);
        ImageView sad = feedback.findViewById(R.id.imageEmojiSad);
        sad.performClick();
        // Under native graphics the tapped face must hold a decoded bitmap.
        assertTrue(sad.getDrawable() instanceof BitmapDrawable);
    }

    /** Taps a settings row and builds the screen the app starts for it. */
    static <T extends Activity> T open(Activity from, int row, Class<T> type) {
        from.findViewById(row).performClick();
        Phone.idle(100);
        // getNextStartedActivity takes the next queued intent off the queue, and gives null if the
        // tap started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class name is compared so that a tap opening the wrong screen fails here.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent so its extras reach it, and setup() runs it
        // through to resumed.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The language list's row showing the given English name, all rows laid out. */
    static View row(LanguageActivity screen, String name) {
        RecyclerView list = screen.findViewById(2131362607);
        // The width is fixed at 1080 and the height may grow to 20000, so every row fits and
        // exists as a child. RecyclerView only makes children for the area it lays out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txtTitle);
            TextView subtitle = list.getChildAt(i).findViewById(R.id.txtSubTitle);
            // Both views are null-checked because a row may lack either one.
            if ((title != null && name.equals(title.getText().toString())) || (subtitle != null && name.equals(subtitle.getText().toString()))) {
                return list.getChildAt(i);
            }
        }
        // The failure names the row count and the default locale, which tells an empty list apart
        // from one shown in another language.
        throw new AssertionError("no row " + name + " in " + list.getChildCount() + " rows; " + Locale.getDefault());
    }
}
