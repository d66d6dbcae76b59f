/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an integer
 * type with a target object, and onClick switches on the type, casts the target to the class that
 * case expects and runs one action on it. The actions include showing the consent privacy-options
 * form, dismissing dialogs, refreshing view models, relaunching MainActivity from after-call
 * screens with an analytics event, and opening a campaign page in a browser. The pair is fixed at
 * construction, so a type given with a target of the wrong class fails with ClassCastException
 * only when the view is clicked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.DialogConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.PermissionDeniedDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.FavoriteCallFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchAdapter;
// AppBottomSheetDialog: no file declares it; case 10 dismisses it as the Dialog it is
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sheets.AppBottomSheetDialog;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SlideCallController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ToggleTarget;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ToggleTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TouchEventHandler;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
// imports of the library copies below (InMobi): not in the build
/*
import com.inmobi.media.K3;
import com.inmobi.media.nm;
import com.inmobi.media.om;
import com.inmobi.media.y3;
*/

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; a value with no case of its own, such as 8 or 26, reaches the
     * default branch and opens the campaign page.
     */
    public final int type;
    /**
     * The object the selected case acts on; its required class depends on type, e.g. type 4 needs
     * an AfterCallActivity and type 25 a Ref.ObjectRef holding a Dialog.
     */
    public final Object target;

    /**
     * Nothing checks here that obj matches the class the chosen type will cast it to.
     */
    public ClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type 0, so a click opens the privacy options form for splashActivity; the
     * ConsentManager argument is accepted but not stored.
     */
    public ClickListener(SplashActivity splashActivity, ConsentManager consentManager) {
        this.type = 0;
        this.target = splashActivity;
    }

    /**
     * Reads type and target once and runs exactly one case; every case ends in return or throw, so
     * none falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        String code;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Type 0: the activity may have started finishing between the listener being set
                // and the click, so the form is requested only while it is still alive.
                SplashActivity splashActivity = (SplashActivity) obj;
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    MutableStateFlow privacyCompletedState = StartupFlags.getPrivacyCompletedState();
                    // Sets the shared privacy-completed flow to false before the form is
                    // requested, so collectors of that MutableStateFlow observe the change first.
                    privacyCompletedState.setValue(Boolean.FALSE);
                    // ActivityAwareCallback with type 0 is the listener the UMP library calls when
                    // the privacy options form is dismissed.
                    ActivityAwareCallback callback = new ActivityAwareCallback(splashActivity, 0);
                    if (!splashActivity.isDestroyed()) {
                        UserMessagingPlatform.showPrivacyOptionsForm(splashActivity, callback);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Type 1 passes the whole action to AdLoader2.load with the target as its
                // argument.
                AdLoader2.load((AdLoader2) obj);
                return;
            case 2:
                SlideCallController.rejectCall((SlideCallController) obj);
                return;
            case 3:
                ((PermissionDeniedDialog) obj).dismiss();
                return;
            case 4:
                // Types 4 and 5 run the same steps for the normal and lock-screen after-call
                // screens: log an "icon" click, reopen MainActivity as a fresh task, then close
                // this screen.
                int i2 = AfterCallActivity.DEFAULT_FLAG;
                AfterCallActivity afterCallActivity = (AfterCallActivity) obj;
                afterCallActivity.getTracker();
                BlockedContactsUtil.logClickAction(afterCallActivity, "icon");
                Intent intent = new Intent(afterCallActivity, MainActivity.class);
                intent.putExtra("isFromSplash", true);
                // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: the
                // existing task is cleared and MainActivity becomes its root.
                intent.setFlags(268468224);
                afterCallActivity.startActivity(intent);
                afterCallActivity.finish();
                return;
            case 5:
                int i3 = AfterCallLockActivity.DEFAULT_FLAG2;
                AfterCallLockActivity afterCallLockActivity = (AfterCallLockActivity) obj;
                afterCallLockActivity.getConstant();
                BlockedContactsUtil.logClickAction(afterCallLockActivity, "icon");
                Intent intent2 = new Intent(afterCallLockActivity, MainActivity.class);
                intent2.putExtra("isFromSplash", true);
                // Same flag value as type 4; setFlags replaces any flags already on the intent,
                // while types 6 and 7 use addFlags on a fresh intent, which ends the same.
                intent2.setFlags(268468224);
                afterCallLockActivity.startActivity(intent2);
                afterCallLockActivity.finish();
                return;
            case 6:
                // Types 6 and 7 are the "view all" taps from the favorites and recents lists; they
                // differ only in event name, the fragment field read and the number written to
                // preferences.
                FavoriteCallFragment favoriteCallFragment = (FavoriteCallFragment) obj;
                FragmentActivity activity = favoriteCallFragment.getActivity();
                // The event is skipped when the fragment is detached, but the requireActivity
                // calls below then throw IllegalStateException, so a detached fragment never
                // reaches the preference write.
                if (activity != null) {
                    // take(..., 40) keeps at most the first 40 characters, the Firebase Analytics
                    // event-name limit; this 31-character name passes unchanged.
                    code = StringsKt.take("aftercall_contact_click_viewall", 40);
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent(code, bundle);
                }
                Intent intent3 = new Intent(favoriteCallFragment.requireActivity(), MainActivity.class);
                intent3.addFlags(268468224);
                favoriteCallFragment.requireActivity().startActivity(intent3);
                // adapterCache is a Kotlin lateinit property: if it was never set, the branch
                // below throws UninitializedPropertyAccessException after MainActivity has already
                // been started, and this activity is not finished.
                PhoneCallPrefs phoneCallPrefs = favoriteCallFragment.adapterCache;
                if (phoneCallPrefs != null) {
                    // Favorites writes 0 with "directcallact" and recents writes 1, then the host
                    // activity is finished.
                    phoneCallPrefs.putInt(0, "directcallact");
                    favoriteCallFragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferenceClass");
                throw null;
            case 7:
                RecentCallsFragment recentCallsFragment = (RecentCallsFragment) obj;
                FragmentActivity activity2 = recentCallsFragment.getActivity();
                if (activity2 != null) {
                    // This name is 30 characters, so take(..., 40) also leaves it unchanged.
                    code = StringsKt.take("aftercall_recent_click_viewall", 40);
                    Bundle bundle2 = new Bundle();
                    FirebaseAnalytics.getInstance(activity2).logEvent(code, bundle2);
                }
                Intent intent4 = new Intent(recentCallsFragment.requireActivity(), MainActivity.class);
                intent4.addFlags(268468224);
                recentCallsFragment.requireActivity().startActivity(intent4);
                // Same lateinit rule as type 6, read from viewModelFactory instead.
                PhoneCallPrefs phoneCallPrefs2 = recentCallsFragment.viewModelFactory;
                if (phoneCallPrefs2 != null) {
                    phoneCallPrefs2.putInt(1, "directcallact");
                    recentCallsFragment.requireActivity().finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("preferenceClass");
                throw null;
            // other-version click (its screen now sets its own listener; it needs members the screen no longer has): no caller builds this kind
/*
            case 8:
                SelectContactActivity.handleBackNavigation((SelectContactActivity) obj);
                return;
*/
            case 9:
                ((AlertDialog) obj).dismiss();
                return;
            // Types 9 and 10 only dismiss; type 10 accepts any Dialog subclass as its target.
            case 10:
                ((Dialog) obj).dismiss();
                return;
            // other-version click (its screen now sets its own listener; it needs members the screen no longer has): no caller builds this kind
/*
            case 11:
                int i4 = DuplicateNameListActivity.DEFAULT_POSITION;
                DuplicateNameListActivity duplicateNameListActivity = (DuplicateNameListActivity) obj;
                duplicateNameListActivity.getViewModel().refresh();
                return;
            case 12:
                int i5 = DuplicateNumberListActivity.DEFAULT_POSITION;
                DuplicateNumberListActivity duplicateNumberListActivity = (DuplicateNumberListActivity) obj;
                duplicateNumberListActivity.getViewModel().refresh();
                return;
*/
            case 13:
                // Type 13 asks the merge-detail screen's view model to reload its data.
                int i6 = MergeDetailListActivity.DEFAULT_MODE;
                MergeDetailListActivity mergeDetailListActivity = (MergeDetailListActivity) obj;
                mergeDetailListActivity.getViewModel().refresh();
                return;
            case 14:
                // Types 14 and 15 forward to an optional callback held by the target; a null
                // callback makes the click do nothing.
                Function0 onClearAllClickListener = ((SearchAdapter) obj).getOnClearAllClickListener();
                if (onClearAllClickListener != null) {
                    onClearAllClickListener.invoke();
                    return;
                }
                return;
            case 15:
                Function0 onContactIconClick = ((DialogConfig) obj).getOnContactIconClick();
                if (onContactIconClick != null) {
                    onContactIconClick.invoke();
                    return;
                }
                return;
            // other-version click (its screen now sets its own listener; it needs members the screen no longer has): no caller builds this kind
/*
            case 16:
                SpeedDialListActivity.dismissError((SpeedDialListActivity) obj);
                return;
*/
            // library copy (material date picker internals): not in the build; no caller builds this kind
/*
            case 17:
                ((com.google.android.material.datepicker.R7N8DF4OVS) obj).OyIbF7L6XB();
                throw null;
*/
            case 18:
                // Types 18 to 21 delegate entirely to a static or instance handler of the target's
                // own class.
                ToggleTarget.handle((ToggleTarget) obj);
                return;
            case 19:
                ((TouchEventHandler) obj).dispatch();
                return;
            case 20:
                ToggleTask.handle((ToggleTask) obj);
                return;
            case 21:
                ColorCallListActivity.onButtonClick((ColorCallListActivity) obj);
                return;
            // library copy (InMobi): not in the build; no caller builds this kind
/*
            case 22:
                K3.a((K3) obj, view);
                return;
            case 23:
                nm.a((om) obj, view);
                return;
            case 24:
                y3.a((y3) obj, view);
                return;
*/
            case 25:
                // Type 25: the target is a Kotlin Ref.ObjectRef, the box for a captured var, so
                // the listener acts on whatever Dialog is stored in it at click time, not at
                // construction.
                Ref.ObjectRef adHost = (Ref.ObjectRef) obj;
                // Throws if the box itself is null; a null Dialog inside it is allowed and does
                // nothing.
                Intrinsics.checkNotNullParameter(adHost, "$dialog");
                Dialog dialog = (Dialog) adHost.element;
                if (dialog != null) {
                    try {
                        // Dismissing only a showing dialog, with any exception from isShowing or
                        // dismiss swallowed, means a click on this case never crashes.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                // Default: the campaign value comes from BundleKeys.getCampaignId for the clicked
                // view's context and is appended to the query as-is, without encoding.
                Uri parse = Uri.parse("https://www.miretix.com/campaign/getting-started-with-miretix?utm_source=referral&utm_medium=news_hub&utm_campaign=" + BundleKeys.getCampaignId(view.getContext()));
                // The target must be an Activity; if no app handles ACTION_VIEW for this URI,
                // startActivity throws ActivityNotFoundException, which is not caught.
                Intent intent5 = new Intent("android.intent.action.VIEW", parse);
                ((Activity) obj).startActivity(intent5);
                return;
        }
    }
}
