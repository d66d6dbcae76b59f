/*
 * An activity registers this listener on itself, and its setup runs when the activity's context
 * becomes available. The integer kind picks one branch. Kind 0 performs the AppCompat delegate
 * setup. Every other value casts the stored activity to one generated Hilt base class and calls
 * its inject method. One instance does only one of these jobs, so covering both delegate setup and
 * injection takes two instances with different kinds.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.content.Context;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.Hilt_MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.Hilt_AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.Hilt_AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.Hilt_AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.Hilt_BaseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.Hilt_BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.Hilt_CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.Hilt_CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.Hilt_ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.Hilt_SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.Hilt_ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.Hilt_DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.Hilt_DisplayOptionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.Hilt_FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.Hilt_HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.Hilt_LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.Hilt_DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.Hilt_DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.Hilt_MergeDetailListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.Hilt_NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.Hilt_OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.Hilt_PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.Hilt_RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.Hilt_RecycleBinActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.Hilt_SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.Hilt_SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.Hilt_SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.Hilt_SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.Hilt_ThemeActivity;

// Runs an activity's setup once its context is available; kind selects the activity type.
public final class ContextInjector implements OnContextAvailableListener {
    /**
     * The activity this listener was built for. Every branch acts on it rather than on the Context
     * passed to onContextAvailable, which is never read.
     */
    public final AppCompatActivity activity;
    /**
     * Selects the branch in onContextAvailable: 0 for delegate setup, 1 to 28 for one of the
     * listed Hilt activities, and anything else, including negatives, for Hilt_HistoryActivity.
     */
    public final int kind;

    /**
     * Stores both values without checks. A kind that does not match the activity's class fails
     * only later, when the cast in onContextAvailable throws ClassCastException.
     */
    public ContextInjector(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Each case returns straight away, so exactly one action runs per callback.
        switch (this.kind) {
            case 0:
                // Case 0 repeats the delegate setup that AppCompat performs when its context
                // becomes available.
                AppCompatDelegate delegate = this.activity.getDelegate();
                // The view factory is installed first so that AppCompat's inflater hook is in
                // place before onCreate and any later layout inflation.
                delegate.installViewFactory();
                // Fetches the Bundle saved under the appcompat key and removes it from the
                // registry. On a fresh launch with no saved state this is null, and a second call
                // for the same key would also get null.
                Bundle state = this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // Passes the restored state, possibly null, so the delegate can reapply what it
                // saved before the activity was recreated.
                delegate.onCreate(state);
                return;
            // From here on every case casts to a generated Hilt_ base class. The cast throws
            // ClassCastException if the activity is not a subclass of that type, so kind and
            // activity must be chosen together.
            case 1:
                ((Hilt_AddContactActivity) this.activity).inject();
                return;
            case 2:
                ((Hilt_MainActivity) this.activity).inject();
                return;
            case 3:
                ((Hilt_AfterCallActivity) this.activity).inject();
                return;
            case 4:
                ((Hilt_AfterCallLockActivity) this.activity).inject();
                return;
            case 5:
                ((Hilt_BaseActivity) this.activity).inject();
                return;
            case 6:
                ((Hilt_BlockActivity) this.activity).inject();
                return;
            case 7:
                ((Hilt_CallerIdActivity) this.activity).inject();
                return;
            case 8:
                ((Hilt_SelectContactActivity) this.activity).inject();
                return;
            case 9:
                ((Hilt_ContactDetailActivity) this.activity).inject();
                return;
            case 10:
                ((Hilt_DisplayOptionActivity) this.activity).inject();
                return;
            case 11:
                ((Hilt_DefaultSetActivity) this.activity).inject();
                return;
            case 12:
                ((Hilt_FeedbackActivity) this.activity).inject();
                return;
            case 13:
                ((Hilt_LanguageActivity) this.activity).inject();
                return;
            case 14:
                ((Hilt_DuplicateNameListActivity) this.activity).inject();
                return;
            case 15:
                ((Hilt_DuplicateNumberListActivity) this.activity).inject();
                return;
            case 16:
                ((Hilt_MergeDetailListActivity) this.activity).inject();
                return;
            case 17:
                ((Hilt_OverlayActivity) this.activity).inject();
                return;
            case 18:
                ((Hilt_NewCallActivity) this.activity).inject();
                return;
            case 19:
                ((Hilt_PermissionActivity) this.activity).inject();
                return;
            case 20:
                ((Hilt_RecentCallHistoryActivity) this.activity).inject();
                return;
            case 21:
                ((Hilt_RecycleBinActivity) this.activity).inject();
                return;
            case 22:
                ((Hilt_SearchActivity) this.activity).inject();
                return;
            case 23:
                ((Hilt_SpeedDialActivity) this.activity).inject();
                return;
            case 24:
                ((Hilt_SpeedDialListActivity) this.activity).inject();
                return;
            case 25:
                ((Hilt_SplashActivity) this.activity).inject();
                return;
            case 26:
                ((Hilt_ThemeActivity) this.activity).inject();
                return;
            case 27:
                ((Hilt_CallPreviewActivity) this.activity).inject();
                return;
            case 28:
                ((Hilt_ColorCallListActivity) this.activity).inject();
                return;
            // Catches 29 and every value not matched above, so an out-of-range kind still attempts
            // HistoryActivity injection rather than doing nothing.
            default:
                ((Hilt_HistoryActivity) this.activity).inject();
                return;
        }
    }
}
