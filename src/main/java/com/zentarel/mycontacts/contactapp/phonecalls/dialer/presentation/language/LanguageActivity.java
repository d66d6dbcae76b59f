package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Language;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.LanguageOption;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageEntry;

import java.util.ArrayList;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageClickListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.LanguageListItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist.SectionItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Lets the user pick the app language from a fixed list. The done image stays hidden until a real
 * code is stored.
 */
@AndroidEntryPoint
public class LanguageActivity extends Hilt_LanguageActivity {
    @Inject
    public PhoneCallPrefs preferences;
    public LanguageAdapter languageAdapter;
    public static final int DEFAULT_RESULT = RESULT_CANCELED;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558435, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId;
        // Same lookup pattern: missingId names the view that is missing when the block is left
        // early. Views that are only checked for presence still make the screen fail if they are
        // absent.
        bind:
        {
            missingId = 2131361958;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (backImage == null) {
                break bind;
            }
            missingId = 2131361971;
            ImageView doneImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (doneImage == null) {
                break bind;
            }
            missingId = 2131362097;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362405;
            View toolbarView = ViewBindings.findChildViewById(rootView, missingId);
            if (toolbarView == null) {
                break bind;
            }
            AdLayoutBinding toolbar = AdLayoutBinding.bind(toolbarView);
            missingId = 2131362607;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (recyclerView == null) {
                break bind;
            }
            missingId = 2131362830;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            LinearLayout root = (LinearLayout) rootView;
            setContentView(root);
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 14));
            AdsUtils.showLargeBannerAd(toolbar, this, false, false);
            // The view event names the calling screen as its parent.
            BlockedContactsUtil.logViewWithParent(this);
            backImage.setOnClickListener(new LanguageClickListener(this, 0));
            doneImage.setOnClickListener(new LanguageClickListener(this, 1));


            // Each label is the English name and the native name joined by "##". The second
            // argument is the code that gets stored. List order sets the adapter positions, so
            // reordering changes which row sits at which index.
            ArrayList<Language> languageArrayList = new ArrayList<>();
            languageArrayList.add(new Language("English" + "##" + "English", "en"));
            languageArrayList.add(new Language("Bulgarian" + "##" + "български", "bg"));
            languageArrayList.add(new Language("Danish" + "##" + "dansk", "da"));
            languageArrayList.add(new Language("Dutch" + "##" + "Nederlands", "nl"));
            languageArrayList.add(new Language("Finnish" + "##" + "Suomalainen", "fi"));
            languageArrayList.add(new Language("French" + "##" + "Français", "fr"));
            languageArrayList.add(new Language("German" + "##" + "Deutsch", "de"));
            languageArrayList.add(new Language("Greek" + "##" + "Ελληνικά", "el"));
            languageArrayList.add(new Language("Hausa" + "##" + "Hausa", "ha"));
            languageArrayList.add(new Language("Hindi" + "##" + "हिंदी", "hi"));
            languageArrayList.add(new Language("Indonesian" + "##" + "bahasa Indonesia", "in"));
            languageArrayList.add(new Language("Italian" + "##" + "Italiano", "it"));
            languageArrayList.add(new Language("Japanese" + "##" + "日本", "ja"));
            languageArrayList.add(new Language("Latvian" + "##" + "latviski", "lv"));
            languageArrayList.add(new Language("Malay" + "##" + "Bahasa Melayu", "ms"));
            languageArrayList.add(new Language("Philipino" + "##" + "Filipino", "fil"));
            languageArrayList.add(new Language("Polish" + "##" + "Polski", "pl"));
            languageArrayList.add(new Language("Portuguese" + "##" + "Português", "pt"));
            languageArrayList.add(new Language("Romanian" + "##" + "Română", "ro"));
            languageArrayList.add(new Language("Slovak" + "##" + "slovenský", "sk"));
            languageArrayList.add(new Language("Spanish" + "##" + "Español", "es"));
            languageArrayList.add(new Language("Swedish" + "##" + "svenska", "sv"));
            languageArrayList.add(new Language("Thai" + "##" + "แบบไทย", "th"));
            languageArrayList.add(new Language("Turkish" + "##" + "Türkçe", "tr"));
            languageArrayList.add(new Language("Vietnamese" + "##" + "Tiếng Việt", "vi"));

            Dispatcher listener = new Dispatcher(this, 23);
            // The adapter reads the stored code itself and marks that row as selected. This screen's
            // list comes first; under an "all languages" header (languagelist.SectionViewHolder)
            // follow LocaleHelper's options: the system default and every supported language, the
            // right-to-left ones (Arabic, Persian, Urdu) among them. The first row of a code counts.
            ArrayList<LanguageListItem> languageItems = new ArrayList<>();
            int selected = -1;
            for (Language language : languageArrayList) {
                if (language.getCode().equalsIgnoreCase(new LanguagePrefs(this).getSelectedLanguage())) {
                    selected = languageItems.size();
                }
                languageItems.add(new LanguageEntry(toOption(language)));
            }
            languageItems.add(new SectionItem(getString(R.string.all_languages)));
            for (Object option : LocaleHelper.getLanguageOptions()) {
                if (selected < 0 && ((LanguageOption) option).getCode().equalsIgnoreCase(new LanguagePrefs(this).getSelectedLanguage())) {
                    selected = languageItems.size();
                }
                languageItems.add(new LanguageEntry((LanguageOption) option));
            }
            languageAdapter = new LanguageAdapter(this, languageItems, listener);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(languageAdapter);

            // Show the select one
            if (selected >= 0 && selected < languageAdapter.getItemCount()) {
                recyclerView.scrollToPosition(selected);
            }

            // A stored code of "--" makes the done image INVISIBLE, which keeps its layout space.
            // Any other code shows it.
            if (new LanguagePrefs(this).getSelectedLanguage().equalsIgnoreCase("--")) {
                doneImage.setVisibility(View.INVISIBLE);
            } else {
                doneImage.setVisibility(View.VISIBLE);
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * A list row for one of the languages above: "English##Native" gives the English name, the
     * native name, and the native name's first letter for the row's badge.
     */
    private static LanguageOption toOption(Language language) {
        String[] names = language.getName().split("##", 2);
        String localName = names.length > 1 ? names[1] : names[0];
        return new LanguageOption(language.getCode(), names[0], localName, localName.substring(0, 1));
    }

    /**
     * True when the screen was opened on the first run (MainActivity passes "isFromSplash" true);
     * the settings screen passes false.
     */
    public static boolean isFromOnboarding(LanguageActivity activity) {
        return activity.getIntent().getBooleanExtra("isFromSplash", false);
    }

    /**
     * The back image goes through the back dispatcher, so it takes the same path as the system
     * back press (BackPressHandler kind 14).
     */
    public static void onBackClicked(LanguageActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * After the first-run choice the main screen opens again in place of this one.
     */
    public final void openNextScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * LanguageClickListener kinds 2 and 3 (search icon, close search). This screen's layout has no
     * search field and attaches neither kind, so there is nothing to open or close.
     */
    public static void onSearchClicked(LanguageActivity activity) {
    }

    public static void onCloseSearchClicked(LanguageActivity activity) {
    }

    /** The done image (LanguageClickListener 1): the chosen language is kept and the screen goes on. */
    public static void onApplyClicked(LanguageActivity activity) {
        activity.onLanguageConfirmed();
    }

    /**
     * Switches the app to the given language code (callbacks.Dispatcher.onLanguageSelected) and keeps
     * it as the chosen language, which BaseActivity applies on every later start.
     */
    public final void applyLanguage(String languageCode) {
        new LanguagePrefs(this).setSelectedLanguage(languageCode);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode));
    }

    /**
     * After a choice: the first-run question counts as answered; from the first run the main
     * screen opens, from the settings the screen closes.
     */
    public final void onLanguageConfirmed() {
        new LanguagePrefs(this).markLanguageShown();
        if (isFromOnboarding(this)) {
            openNextScreen();
        } else {
            finish();
        }
    }
}
