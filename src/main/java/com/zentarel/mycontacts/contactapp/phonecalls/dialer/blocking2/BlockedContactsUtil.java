/*
 * Static helpers that send screen and click events to Firebase Analytics, check a phone number
 * against the system blocked-number list, and look up a contact's display name by number. Most
 * logging methods build an event name from screenName, which maps the current activity to a fixed
 * label, and join it to caller-given parts with underscores. Every event goes out through logEvent
 * or logEventWithBundle, which cut the name to 40 characters. One static call number is shared
 * with other code through setCallNumber and getCallNumber.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BlockedContactsUtil {
    /**
     * Shared across the process and starts as the literal "Empty" until setCallNumber replaces it;
     * nothing here rejects null.
     */
    private static String callNumber = "Empty";
    /**
     * Holds no state of its own; every method is static and can be called without it.
     */
    public static final BlockedContactsUtil instance = new BlockedContactsUtil();

    public static void logEvent(Activity activity, String eventName) {
        // Event names are cut to at most 40 characters
        String substring = StringsKt.take(eventName, 40);
        // These events carry only a name and no parameters.
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(activity).logEvent(substring, bundle);
    }

    // Checks the number in several common spellings against the system block list
    public static boolean isNumberBlocked(Context context, String number) {
        // A null context, or a null, empty or blank number, skips the lookup and returns false.
        if (context != null && number != null && !StringsKt.isBlank(number)) {
            List arrayList = new ArrayList();
            arrayList.add(number);
            // Strips everything but digits, so "+1 (555) 123-4567" gives "15551234567"; the result
            // is added only when it differs from the input.
            String digitsOnly = new Regex("[^\\d]").replace(number, "");
            if (!digitsOnly.equals(number)) {
                arrayList.add(digitsOnly);
            }
            String substring;
            // Adds the other +1 form: "+15551234567" also yields "5551234567", and a bare
            // 10-character "5551234567" also yields "+15551234567". A 12-character "555-123-4567"
            // gets neither form.
            if (StringsKt.startsWith(number, "+1", false) && number.length() > 2) {
                substring = number.substring(2);
                arrayList.add(substring);
            } else if (!StringsKt.startsWith(number, "+", false) && number.length() == 10) {
                arrayList.add("+1".concat(number));
            }
            // Each separator is removed on its own, not together with the others: "555-123 4567"
            // adds "555123 4567" and "555-1234567". The digits-only form already covers removing
            // all of them at once.
            for (String separator : (List<String>) CollectionsKt.listOf(new String[]{"-", " ", ".", "(", ")"})) {
                if (StringsKt.contains(number, separator, false)) {
                    substring = StringsKt.replace(number, separator, "", false);
                    arrayList.add(substring);
                }
            }
            // Duplicates are dropped so the provider is asked once per distinct spelling, in
            // insertion order, with the raw input first.
            List candidates = CollectionsKt.distinct(arrayList);
            try {
                Iterator it = candidates.iterator();
                while (it.hasNext()) {
                    // Returns on the first blocked spelling. An exception from the provider ends
                    // the scan, and the method returns false even if later spellings were never
                    // checked.
                    if (BlockedNumberContract.isBlocked(context, (String) it.next())) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // Analytics screen name for the given activity
    public static String screenName(Activity activity) {
        // A null activity is reported as "home", the same label MainActivity gets.
        if (activity == null) {
            return "home";
        }
        // The instanceof checks run top to bottom and the first match wins, so a class that
        // extends one of these types gets the label of whichever check comes first.
        if (activity instanceof BlockActivity) {
            return "contactblock";
        }
        if (activity instanceof LanguageActivity) {
            return "language";
        }
        if (activity instanceof ContactDetailActivity) {
            return "contactinfo";
        }
        if (activity instanceof AddContactActivity) {
            return "contactcreate";
        }
        if (activity instanceof MainActivity) {
            return "home";
        }
        if (activity instanceof RecentCallHistoryActivity) {
            return "callrecents";
        }
        if (activity instanceof DefaultSetActivity) {
            return "setasdafault";
        }
        if (activity instanceof PermissionDialogActivity) {
            return "overlayanim";
        }
        if (activity instanceof OverlayActivity) {
            return "overlay";
        }
        if (activity instanceof SplashActivity) {
            return "splash";
        }
        if (activity instanceof ThemeActivity) {
            return "thememode";
        }
        if (activity instanceof RecycleBinActivity) {
            return "recyclebin";
        }
        if (activity instanceof MergeMainActivity) {
            return "mergedupli";
        }
        if (activity instanceof DuplicateNameListActivity) {
            return "mergedupliname";
        }
        if (activity instanceof DuplicateNumberListActivity) {
            return "mergeduplinum";
        }
        if (activity instanceof MergeDetailListActivity) {
            return "mergeduplicontact";
        }
        if (activity instanceof DisplayOptionActivity) {
            return "displayoption";
        }
        if (activity instanceof SpeedDialActivity) {
            return "speeddial";
        }
        if (activity instanceof SpeedDialListActivity) {
            return "speeddiallist";
        }
        if (activity instanceof ImportExportActivity) {
            return "importexport";
        }
        if (activity instanceof QuickResponseActivity) {
            return "quikresponse";
        }
        if (activity instanceof PermissionActivity) {
            return "permission";
        }
        if (activity instanceof NewCallActivity) {
            return "dialer";
        }
        if (activity instanceof AfterCallActivity) {
            return "aftercall";
        }
        if (activity instanceof AfterCallLockActivity) {
            return "aftercallold";
        }
        if (activity instanceof CallPreviewActivity) {
            return "callstylepreview";
        }
        if (activity instanceof ColorCallListActivity) {
            return "callstyle";
        }
        if (activity instanceof HistoryActivity) {
            return "contactcallhistory";
        }
        if (activity instanceof SearchActivity) {
            return "contactsearch";
        }
        if (activity instanceof SelectContactActivity) {
            return "contactselect";
        }
        if (activity instanceof CallerIdActivity) {
            return "aftercallfeature";
        }
        if (activity instanceof FeedbackActivity) {
            return "feedback";
        }
        boolean hasPackage;
        String substring;
        // Any other activity falls back to its class name, lowercased with Locale.ROOT so the
        // label does not change with the device language.
        String localClassName = activity.getLocalClassName();
        // For a name containing "AdActivity" and a dot, only the part after the last dot is kept,
        // so "com.google.android.gms.ads.AdActivity" becomes "adactivity". Other names keep their
        // package part.
        boolean isAdActivity = StringsKt.contains(localClassName, "AdActivity", false);
        if (isAdActivity) {
            hasPackage = StringsKt.contains(localClassName, ".", false);
            if (hasPackage) {
                // Ad activities are reported by their simple class name
                substring = localClassName.substring(StringsKt.lastIndexOf(localClassName, ".", StringsKt.getLastIndex(localClassName), false) + 1);
                String toLowerCase = substring.toLowerCase(Locale.ROOT);
                return toLowerCase;
            }
        }
        substring = localClassName;
        String toLowerCase2 = substring.toLowerCase(Locale.ROOT);
        return toLowerCase2;
    }

    /**
     * Builds "<screen>_<element>_<action>"; in BlockActivity, element "menu" with action "click"
     * gives "contactblock_menu_click".
     */
    public static void logScreenEvent(Activity activity, String element, String action) {
        logEvent(activity, screenName(activity) + "_" + element + "_" + action);
    }

    /**
     * Same pattern as logScreenEvent, with the action fixed to "view".
     */
    public static void logScreenView(Activity activity, String element) {
        logEvent(activity, screenName(activity) + "_" + element + "_view");
    }

    /**
     * The label is appended right after the screen name with no separator, so "_x" on
     * SplashActivity gives "splash_x_view".
     */
    public static void logFlowView(AppCompatActivity appCompatActivity, String flowLabel) {
        Bundle bundle = new Bundle();
        // getCallingActivity is set only when this activity was started for a result, so the
        // Parent parameter is sent only in that case.
        if (appCompatActivity.getCallingActivity() != null) {
            ComponentName callingActivity = appCompatActivity.getCallingActivity();
            if (callingActivity != null) {
                String className = callingActivity.getClassName();
                if (StringsKt.contains(className, ".", false)) {
                    // Keeps only the simple class name: "a.b.MainActivity" becomes "MainActivity".
                    className = className.substring(StringsKt.lastIndexOf(className, ".", StringsKt.getLastIndex(className), false) + 1);
                }
                bundle.putString("Parent", className);
            }
        }
        logEventWithBundle(appCompatActivity, screenName(appCompatActivity) + flowLabel + "_view", bundle);
    }

    /**
     * The screen label comes from the caller rather than screenName, so it need not match the
     * activity.
     */
    public static void logClick(Activity activity, String screen, String element) {
        logEvent(activity, screen + "_click_" + element);
    }

    public static void setCallNumber(String number) {
        callNumber = number;
    }

    /**
     * Builds "<screen>_<action>" with no element part.
     */
    public static void logScreenAction(Activity activity, String action) {
        logEvent(activity, screenName(activity) + "_" + action);
    }

    /**
     * Builds the same name as logClick.
     */
    public static void logElementClick(Activity activity, String screen, String element) {
        logEvent(activity, screen + "_click_" + element);
    }

    /**
     * Uses the same Parent lookup as logFlowView, but names the event "<screen>_view".
     */
    public static void logViewWithParent(Activity activity) {
        Bundle bundle = new Bundle();
        if (activity.getCallingActivity() != null) {
            ComponentName callingActivity = activity.getCallingActivity();
            if (callingActivity != null) {
                String className = callingActivity.getClassName();
                if (StringsKt.contains(className, ".", false)) {
                    className = className.substring(StringsKt.lastIndexOf(className, ".", StringsKt.getLastIndex(className), false) + 1);
                }
                bundle.putString("Parent", className);
            }
        }
        logEventWithBundle(activity, screenName(activity).concat("_view"), bundle);
    }

    // Same 40-character cut as logEvent, but logs the given parameters
    private static void logEventWithBundle(Activity activity, String eventName, Bundle bundle) {
        FirebaseAnalytics.getInstance(activity).logEvent(StringsKt.take(eventName, 40), bundle);
    }

    /**
     * Builds the same name as logClick.
     */
    public static void logItemClick(Activity activity, String screen, String element) {
        logEvent(activity, screen + "_click_" + element);
    }

    public static String getCallNumber() {
        return callNumber;
    }

    /**
     * Like logClick, but the screen comes from screenName, so "add" in MainActivity gives
     * "home_click_add".
     */
    public static void logClickAction(Activity activity, String element) {
        logEvent(activity, screenName(activity) + "_click_" + element);
    }

    /**
     * Returns the display name of the first contact matched by the phone lookup. It returns null
     * when nothing matches, when the cursor is null, or when reading contacts is not permitted.
     */
    public static String lookupContactName(Context context, String number) {
        String string = null;
        // The number is URL-encoded so characters such as '+' and '#' survive as a path segment of
        // the filter URI.
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] strArr = new String[]{"display_name"};
        try {
            Cursor query = context.getContentResolver().query(withAppendedPath, strArr, null, null, null);
            try {
                if (query != null && query.moveToFirst()) {
                    string = query.getString(query.getColumnIndex("display_name"));
                }
            } catch (Throwable th) {
                // Closes the cursor on any failure while reading, then rethrows. A
                // SecurityException thrown there still reaches the outer catch.
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            // Closes the cursor on the normal path before the name is returned.
            CloseableKt.closeFinally(query, null);
            return string;
        } catch (SecurityException e) {
            Log.e("BlockedContactsUtil", "Permission to read contacts not granted.", e);
            return string;
        }
    }

    /**
     * Builds "<screen>_click_<element>" with the screen given by the caller, as logClick does
     * (ActionRunner, ContactClickListener, RecentCallHistoryActivity).
     */
    public static void logEvent(Activity activity, String screen, String element) {
        logClick(activity, screen, element);
    }

    /** ActionRunner kind 8: "<screen>_click_<element>" with the screen taken from the activity. */
    public static void logAction(Activity activity, String element) {
        logClickAction(activity, element);
    }
}
