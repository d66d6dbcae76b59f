/*
 * Supplies language choices for a picker and resolves which language code the app runs in.
 * getAppLocale returns the first per-app locale, read from the locale system service on API 33 and
 * above or from the system configuration below it. getCurrentLanguageCode and getLanguageOptions
 * fall back to the app configuration's first locale when getAppLocale returns null. They then
 * check the code against supportedCodes, with isIndonesian also accepting "in" and "id".
 * getLanguageOptions builds the full fixed list, and getSuggestedLanguages picks a subset of it in
 * a set order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.LocaleListCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.LanguageOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class LocaleHelper {

     /**
      * Sets the order of suggestions. Codes absent from the option list are skipped, so with all
      * twelve present the result holds at most thirteen entries, the system entry included.
      */
     private static final List<String> suggestedCodesOrder = CollectionsKt.listOf(
        "en", "es", "it", "fr", "pt",
        "de", "ar", "ro", "ms", "pl",
        "nl", "sr"
    );

    /**
     * Matched exactly and case-sensitively against Locale.getLanguage(). Indonesian is also
     * accepted as "id" through isIndonesian, because Locale can report it under the legacy "in"
     * code.
     */
    private static final List<String> supportedCodes = CollectionsKt.listOf(
        "en", "ar", "bg", "zh", "da", "nl", "fi", "fr", "de",
        "el", "ha", "hi", "in", "it", "ja", "ko", "lv",
        "ms", "fa", "fil", "pl", "pt", "ro", "sk", "es",
        "sv", "th", "tr", "uk", "ur", "vi","gu","mr" ,
            "ru", "sr"
        );

    /**
     * Case-sensitive exact comparison; a null code throws NullPointerException.
     */
    public static boolean isIndonesian(String code) {
        return code.equals("in") || code.equals("id");
    }

    /**
     * Returns an empty list when getLanguageOptions is empty, which happens when no application
     * instance is available.
     */
    public static ArrayList getSuggestedLanguages() {
        ArrayList suggestions = new ArrayList();
        ArrayList options = getLanguageOptions();

        // The "--" entry stands for the system default and always comes first
        LanguageOption systemOption = null;
        for (Object item : options) {
            LanguageOption option = (LanguageOption) item;
            if (Intrinsics.areEqual(option.getCode(), "--")) {
                systemOption = option;
                break;
            }
        }
        if (systemOption != null) {
            suggestions.add(systemOption);
        }

        ArrayList optionsWithoutSystem = new ArrayList();
        for (Object item : options) {
            LanguageOption option = (LanguageOption) item;
            if (!Intrinsics.areEqual(option.getCode(), "--")) {
                optionsWithoutSystem.add(option);
            }
        }

        // Sized the way Kotlin's associateBy sizes its map, with a floor of 16; for 35 options
        // mapCapacity gives 35 / 0.75 + 1, truncated to 47. A later option whose lowercased code
        // repeats an earlier one replaces it.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(optionsWithoutSystem, 10));
        Map<String, LanguageOption> optionsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : optionsWithoutSystem) {
            LanguageOption option = (LanguageOption) item;
            String key = option.getCode().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            optionsMap.put(key, option);
        }

        // Output order follows suggestedCodesOrder, not the order of the options list.
        for (String code : suggestedCodesOrder) {
            LanguageOption option = optionsMap.get(code);
            if (option != null) {
                suggestions.add(option);
            }
        }

        return suggestions;
    }

    /**
     * Returns "en" when no application instance exists. Otherwise it uses the app locale, or the
     * configuration locale, and maps unsupported codes to "en" while keeping Indonesian; for
     * example "xx" becomes "en" and "id" stays "id".
     */
    public static String getCurrentLanguageCode() {
        String languageCode = "en";

        Context context = MyApplication.getInstance();
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {

                Configuration configuration = appContext.getResources().getConfiguration();
                Locale currentLocale = getAppLocale(appContext);

                // getAppLocale yields null when its locale list is empty, for instance when no
                // per-app locale is set.
                if (currentLocale == null) {
                    currentLocale = configuration.getLocales().get(0);
                }

                languageCode = currentLocale.getLanguage();
                String displayName = currentLocale.getDisplayLanguage(currentLocale);
                String country = currentLocale.getCountry();
                String variant = currentLocale.getVariant();

                if (!supportedCodes.contains(languageCode)) {
                    languageCode = isIndonesian(languageCode) ? languageCode : "en";
                }
            }
        }

        return languageCode;
    }

    /**
     * The device's own language, not the one chosen in the app (which getCurrentLanguageCode reads
     * first), for the "system default" choice (callbacks.Dispatcher.onLanguageSelected). Falls back
     * to "en" when it is unsupported; "in" and "id" are returned unchanged.
     */
    public static String getSystemLanguage() {
        String languageCode = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        return supportedCodes.contains(languageCode) || isIndonesian(languageCode) ? languageCode : "en";
    }

    /**
     * Only the list lookup uses the lowercased code, while isIndonesian gets the code as given. So
     * "IN" is accepted because "in" is listed, but "ID" is rejected because "id" is not listed and
     * isIndonesian compares case-sensitively.
     */
    public static boolean isSupportedLanguage(String languageCode) {
        List<String> supportedCodesLower = supportedCodes;
        String lowercaseCode = languageCode.toLowerCase(Locale.ROOT);
        return supportedCodesLower.contains(lowercaseCode) || isIndonesian(languageCode);
    }

    /**
     * Returns an empty list when no application instance or application context is available.
     */
    public static ArrayList getLanguageOptions() {
        ArrayList options = new ArrayList();

        Context context = MyApplication.getInstance();
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {

                Configuration configuration = appContext.getResources().getConfiguration();
                Locale currentLocale = getAppLocale(appContext);

                if (currentLocale == null) {
                    currentLocale = configuration.getLocales().get(0);
                }

                String languageCode = currentLocale.getLanguage();
                String displayName = currentLocale.getDisplayLanguage(currentLocale);
                String country = currentLocale.getCountry();
                String variant = currentLocale.getVariant();


                boolean isCurrentLanguageSupported = supportedCodes.contains(languageCode) || isIndonesian(languageCode);
                String displayText = isCurrentLanguageSupported ? displayName : new Locale("en").getDisplayLanguage(new Locale("en"));

                // The system entry shows the current language in its own name, for instance
                // "Deutsch" for a German locale. It is added only when that language is supported.
                if (isCurrentLanguageSupported) {
                    options.add(new LanguageOption("--", "System default", String.valueOf(displayText), "-"));
                }

                // Each entry's first argument is the code that getCode returns and that the other
                // methods compare. The order of these calls is the order of the list.
                options.add(new LanguageOption("en", "English", "English", "A"));
                options.add(new LanguageOption("ar", "Arabic", "العربية", "ا"));
                options.add(new LanguageOption("bg", "Bulgarian", "български", "A"));
                options.add(new LanguageOption("zh", "Chinese", "中国人", "你"));
                options.add(new LanguageOption("da", "Danish", "dansk", "A"));
                options.add(new LanguageOption("nl", "Dutch", "Nederlands", "A"));
                options.add(new LanguageOption("fi", "Finnish", "Suomalainen", "A"));
                options.add(new LanguageOption("fr", "French", "français", "A"));
                options.add(new LanguageOption("de", "German", "Deutsch", "A"));
                options.add(new LanguageOption("el", "Greek", "ελληνικά", "Ε"));
                options.add(new LanguageOption("ha", "Hausa", "Hausa", "A"));
                options.add(new LanguageOption("hi", "Hindi", "हिंदी", "अ"));
                options.add(new LanguageOption("gu", "Gujarati", "ગુજરાતી", "અ"));
                options.add(new LanguageOption("mr", "Marathi", "मराठी", "अ"));
                options.add(new LanguageOption("in", "Indonesian", "bahasa Indonesia", "A"));
                options.add(new LanguageOption("it", "Italian", "italiano", "A"));
                options.add(new LanguageOption("ja", "Japanese", "日本語", "あ"));
                options.add(new LanguageOption("ko", "Korean", "한국인", "ㄱ"));
                options.add(new LanguageOption("lv", "Latvian", "latviski", "A"));
                options.add(new LanguageOption("ms", "Malay", "Melayu", "A"));
                options.add(new LanguageOption("fa", "Persian", "فارسی", "پ"));
                options.add(new LanguageOption("fil", "Filipino", "Filipino", "A"));
                options.add(new LanguageOption("pl", "Polish", "polski", "A"));
                options.add(new LanguageOption("pt", "Portuguese", "Português", "A"));
                options.add(new LanguageOption("ro", "Romanian", "română", "A"));
                options.add(new LanguageOption("ru", "Russian", "русский", "A"));
                options.add(new LanguageOption("sk", "Slovak", "slovenský", "A"));
                options.add(new LanguageOption("sr", "Serbian", "српски", "A"));
                options.add(new LanguageOption("es", "Spanish", "Española", "A"));
                options.add(new LanguageOption("sv", "Swedish", "svenska", "A"));
                options.add(new LanguageOption("th", "Thai", "ไทย", "ก"));
                options.add(new LanguageOption("tr", "Turkish", "Türkçe", "A"));
                options.add(new LanguageOption("uk", "Ukrainian", "українська", "A"));
                options.add(new LanguageOption("ur", "Urdu", "الأردية", "اے"));
                options.add(new LanguageOption("vi", "Vietnamese", "tiếng Việt", "A"));
            }
        }

        return options;
    }

    /**
     * On API 33 and above the list stays empty, and the result is null, when the locale service is
     * unavailable. Below 33 it reads the device's system locales rather than a per-app setting.
     * The first entry of the list is returned.
     */
    public static Locale getAppLocale (Context context) {

        LocaleListCompat appLocales = LocaleListCompat.getEmptyLocaleList();
        if (Build.VERSION.SDK_INT >= 33) {
            Object obj = context.getSystemService("locale");
            if (obj != null) {
                appLocales = LocaleListCompat.wrap(com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.LocaleHelper.getApplicationLocales2(obj));
            }
        } else {
            appLocales = LocaleListCompat.forLanguageTags(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
        }
        return appLocales.get(0);
    }

      /**
       * getRtlLanguages hands out this array itself, so a caller that writes to it changes it for
       * every later caller.
       */
      private static final String[] rtlArray  = {"ar", "fa", "ur"};

    public static String[] getRtlLanguages() {
        return rtlArray;
    }
}
