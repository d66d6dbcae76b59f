/*
 * Routes system back events for the app's screens through one OnBackPressedCallback, choosing
 * behaviour by an integer kind fixed at construction. Kind 0 wraps a FragmentManager and pops its
 * back stack. Every other kind wraps an activity, and handleOnBackPressed casts target to the
 * screen class that kind stands for before running that screen's back steps. Most activity kinds
 * call a per-screen hook where one exists, log a "back" click action through BlockedContactsUtil,
 * then hand the activity to AdsUtils.showOpenAd. Some screens first use back to leave a selection,
 * search or dialog state, and the started, progressed and cancelled hooks only log for kind 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.DispatchRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.home.BackPressConsumer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.SelectionController;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one screen: kind and target are final, so a handler never changes which
 * screen it acts for. Only callers keep kind matched to the target's class, and a mismatch makes
 * the cast in handleOnBackPressed throw ClassCastException.
 */
public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    // Selects which screen's back behaviour runs; 0 is the fragment manager's callback.
    public final int kind;
    /**
     * Holds either the FragmentManager (kind 0) or the activity passed in. It is typed Object so
     * one field serves both constructors, and each case casts it back to the class it expects.
     */
    public final Object target;

    /**
     * Creates a callback for an activity screen. Kinds 1 to 27 select named screens, and any other
     * value except 0 falls to the default branch, which expects a CallPreviewActivity. Passing 0
     * here would make every hook cast the activity to FragmentManager and fail.
     */
    public BackPressHandler(AppCompatActivity activity, int i) {
        // Enabled from the start, so once registered it takes every back event, and the activity
        // no longer finishes by default unless a case calls finish.
        super(true);
        this.kind = i;
        this.target = activity;
    }

    /**
     * Wraps a FragmentManager with kind 0. It starts disabled through super(false), so it takes no
     * back events until something calls setEnabled(true) on it.
     */
    public BackPressHandler(androidx.fragment.app.FragmentManager fragmentManager) {
        super(false);
        this.kind = 0;
        this.target = fragmentManager;
    }

    @Override
    public void handleOnBackCancelled() {
        // Only kind 0 reacts, and only by writing a line when FragmentManager logging is on at
        // level 3, the value of Log.DEBUG. Every other kind returns without calling the base
        // class.
        switch (this.kind) {
            case 0:
                boolean loggable = androidx.fragment.app.FragmentManager.isLoggingEnabled(3);
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // fragment 1.6.2 (the build's version) has no predictive-back transition state: its
                // FragmentManager keeps no transitioning op, so there is nothing to cancel or forward here.
                /*
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.Wja3o2vx62_4);
                }
                androidx.fragment.app.HISPj7KHQ7 transitioningOp = fragmentManager.Wja3o2vx62_4;
                // Nothing is in flight when this field is null, so a second cancel after the field
                // is cleared below does nothing.
                if (transitioningOp != null) {
                    transitioningOp.OooO_2 = false;
                    transitioningOp.R7N8DF4OVS();
                    BackStackTransaction transaction = fragmentManager.Wja3o2vx62_4;
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(fragmentManager, 6);
                    // The runnable list is created lazily. It must exist before the
                    // DispatchRunnable is queued, ahead of the call that follows.
                    if (transaction.commitRunnables == null) {
                        transaction.commitRunnables = new ArrayList();
                    }
                    transaction.commitRunnables.add(dispatchRunnable);
                    fragmentManager.Wja3o2vx62_4.cWbN6pumKk(false, true);
                    // The flag stays true only while the loop below runs and is reset before the
                    // field is cleared.
                    fragmentManager.eyd3OXAZgV = true;
                    fragmentManager.OooOoOO(true);
                    Iterator it = fragmentManager.SJowARcXwM().iterator();
                    while (it.hasNext()) {
                        ((androidx.fragment.app.OooOOOo) it.next()).OooO0OO();
                    }
                    fragmentManager.eyd3OXAZgV = false;
                    // Clearing last means progress callbacks arriving after a cancel find no
                    // transition and return early.
                    fragmentManager.Wja3o2vx62_4 = null;
                }
                */
                return;
            default:
                return;
        }
    }

    @Override
    public void handleOnBackProgressed(androidx.activity.BackEventCompat backEvent) {
        // Kind 0 writes a line at level 2, the value of Log.VERBOSE, for each progress event,
        // which can add up to many lines per gesture. Other kinds pass the event to the base
        // implementation unchanged.
        switch (this.kind) {
            case 0:
                boolean loggable = androidx.fragment.app.FragmentManager.isLoggingEnabled(2);
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
                if (loggable) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // Progress events are forwarded only while a transition set by an earlier call is
                // held, and only that single entry (range 0 to 1) is passed on.
                // fragment 1.6.2 (the build's version) has no predictive-back transition state: its
                // FragmentManager keeps no transitioning op, so there is nothing to cancel or forward here.
                /*
                if (fragmentManager.Wja3o2vx62_4 != null) {
                    Iterator it = fragmentManager.OyIbF7L6XB(new ArrayList(Collections.singletonList(fragmentManager.Wja3o2vx62_4)), 0, 1).iterator();
                    while (it.hasNext()) {
                        ((androidx.fragment.app.OooOOOo) it.next()).OooO(backEvent);
                    }
                    // This collection must be empty on this path. Any element makes the call throw
                    // instead of returning.
                    Iterator it2 = fragmentManager.DxDJysLV5r.iterator();
                    if (it2.hasNext()) {
                        throw Strings.unexpectedElement(it2);
                    }
                    return;
                }
                */
                return;
            default:
                super.handleOnBackProgressed(backEvent);
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        Object obj = this.target;
        // Stays null unless case 19 finds a cached ad config, and that is what makes its label
        // read "fnull_back" when no config is cached.
        Integer num = null;
        switch (this.kind) {
            case 0:
                // The log line depends on the debug level, but the pop below runs either way.
                boolean loggable = androidx.fragment.app.FragmentManager.isLoggingEnabled(3);
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) obj;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // Pops the top back-stack entry synchronously. If the stack is empty there is
                // nothing to pop, yet the event is still used up here because this callback was
                // enabled.
                fragmentManager.popBackStackImmediate();
                return;
            case 1: {
                AddContactActivity addContactActivity = (AddContactActivity) obj;
                // The screen's own onEditorBack finishes before logging and before showOpenAd
                // receives the activity.
                addContactActivity.onEditorBack();
                BlockedContactsUtil.logClickAction(addContactActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                // This branch never calls finish itself, so any closing of the screen has to come
                // from showOpenAd or elsewhere. The same holds for every case that ends with
                // showOpenAd.
                AdsUtils.showOpenAd(addContactActivity);
                return;
            }
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                // Checks in priority order. An active selection is exited first. Then the
                // registered BackPressConsumer may claim the event by returning true. Only if
                // neither applies is back logged and the app left.
                SelectionController selectionController = MainActivity.getSelectionController(mainActivity);
                if (selectionController != null && selectionController.isSelectionActive()) {
                    // The getter is called a second time and null-checked again, so exitSelection
                    // runs only on a non-null controller from that call.
                    SelectionController selectionController2 = MainActivity.getSelectionController(mainActivity);
                    if (selectionController2 != null) {
                        selectionController2.exitSelection();
                    }
                } else {
                    BackPressConsumer backPressConsumer = MainActivity.getBackPressConsumer(mainActivity);
                    if (backPressConsumer == null || !backPressConsumer.handleBackPress()) {
                        BlockedContactsUtil.logClickAction(mainActivity, "back");
                        // shouldFinishOnly picks between closing only this activity and
                        // finishAffinity. finishAffinity also finishes the activities below it in
                        // the same task that share its affinity.
                        if (mainActivity.shouldFinishOnly()) {
                            mainActivity.finish();
                        } else {
                            mainActivity.finishAffinity();
                        }
                    }
                }
                return;
            case 3:
                // The two after-call screens (kinds 3 and 4) share one sequence: the screen hook,
                // the log, then an explicit finish, with no ad requested.
                AfterCallActivity afterCallActivity = (AfterCallActivity) obj;
                afterCallActivity.onAfterCallBack();
                BlockedContactsUtil.logClickAction(afterCallActivity, "back");
                afterCallActivity.finish();
                return;
            case 4:
                AfterCallLockActivity afterCallLockActivity = (AfterCallLockActivity) obj;
                afterCallLockActivity.onAfterCallBack();
                BlockedContactsUtil.logClickAction(afterCallLockActivity, "back");
                afterCallLockActivity.finish();
                return;
            case 5: {
                BlockActivity blockActivity = (BlockActivity) obj;
                // Same order as kind 1: the block screen's hook, then the log, then the ad.
                blockActivity.onBlockBack();
                BlockedContactsUtil.logClickAction(blockActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(blockActivity);
                return;
            }
            case 6: {
                CallerIdActivity callerIdActivity = (CallerIdActivity) obj;
                // closeScreen runs before logging, and showOpenAd still receives the activity
                // afterwards.
                callerIdActivity.closeScreen();
                BlockedContactsUtil.logClickAction(callerIdActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(callerIdActivity);
                return;
            }
            case 7: {
                SelectContactActivity selectContactActivity = (SelectContactActivity) obj;
                // This check is the only use of constant here. If the property was never assigned,
                // throwUninitializedPropertyAccessException throws
                // UninitializedPropertyAccessException, so back on this screen before setup
                // crashes instead of logging.
                if (selectContactActivity.constant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constant");
                    // Never reached, because the call above always throws; it lets the branch end
                    // without a return.
                    throw null;
                }
                BlockedContactsUtil.logClickAction(selectContactActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(selectContactActivity);
                return;
            }
            case 8: {
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) obj;
                // A result is set only when all three hold: edit mode, a change was made, and an
                // edited contact exists. The contact is serialised with Gson and passed as a JSON
                // string under "IS_EDITED" with resultCode -1, the value of Activity.RESULT_OK.
                // Otherwise the result is left untouched.
                if (ContactDetailActivity.isEditMode(contactDetailActivity) && ContactDetailActivity.isContactChanged(contactDetailActivity) && ContactDetailActivity.getEditedContact(contactDetailActivity) != null) {
                    String json = new Gson().toJson(ContactDetailActivity.getEditedContact(contactDetailActivity));
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", json);
                    contactDetailActivity.setResult(-1, intent);
                }
                BlockedContactsUtil.logClickAction(contactDetailActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(contactDetailActivity);
                return;
            }
            case 9: {
                // Kinds 9, 10 and 11 have no screen hook: back only logs and hands the activity to
                // showOpenAd.
                MergeMainActivity mergeMainActivity = (MergeMainActivity) obj;
                BlockedContactsUtil.logClickAction(mergeMainActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(mergeMainActivity);
                return;
            }
            case 10: {
                ImportExportActivity importExportActivity = (ImportExportActivity) obj;
                BlockedContactsUtil.logClickAction(importExportActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(importExportActivity);
                return;
            }
            case 11: {
                DisplayOptionActivity displayOptionActivity = (DisplayOptionActivity) obj;
                BlockedContactsUtil.logClickAction(displayOptionActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(displayOptionActivity);
                return;
            }
            case 12:
                // DefaultSetActivity only logs. The enabled callback uses up the event, so this
                // branch neither finishes the screen nor shows an ad.
                BlockedContactsUtil.logClickAction((DefaultSetActivity) obj, "back");
                return;
            case 13:
                // Feedback closes directly with finish and requests no ad.
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                BlockedContactsUtil.logClickAction(feedbackActivity, "back");
                feedbackActivity.finish();
                return;
            case 14:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                BlockedContactsUtil.logClickAction(languageActivity, "back");
                // The plain "back" label is always logged first. When the screen was opened from
                // onboarding, back moves forward instead: "back_go_next" is logged, and
                // markLanguageShown is stored before openNextScreen starts navigation. Outside
                // onboarding it acts like the other screens and shows the ad.
                if (LanguageActivity.isFromOnboarding(languageActivity)) {
                    BlockedContactsUtil.logClickAction(languageActivity, "back_go_next");
                    AvatarKt.getSharedPrefs(languageActivity).markLanguageShown();
                    languageActivity.openNextScreen();
                } else {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.showOpenAd(languageActivity);
                }
                return;
            case 15: {
                // Kinds 15 to 17, the duplicate and merge list screens, follow the plain
                // log-then-ad pattern.
                DuplicateNameListActivity duplicateNameListActivity = (DuplicateNameListActivity) obj;
                BlockedContactsUtil.logClickAction(duplicateNameListActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(duplicateNameListActivity);
                return;
            }
            case 16: {
                DuplicateNumberListActivity duplicateNumberListActivity = (DuplicateNumberListActivity) obj;
                BlockedContactsUtil.logClickAction(duplicateNumberListActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(duplicateNumberListActivity);
                return;
            }
            case 17: {
                MergeDetailListActivity mergeDetailListActivity = (MergeDetailListActivity) obj;
                BlockedContactsUtil.logClickAction(mergeDetailListActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(mergeDetailListActivity);
                return;
            }
            case 18: {
                AdConfig2 adsConfig = AdApplication.Companion.getCachedMyAdModel();
                // The label embeds the cached ad flow: with getAdsFlow() returning 2 it reads
                // "f2_back". With no cached config, the null Integer concatenates as the text
                // null, giving "fnull_back".
                String str = "f" + (adsConfig != null ? Integer.valueOf(adsConfig.getAdsFlow()) : null) + "_back";
                OverlayActivity overlayActivity = (OverlayActivity) obj;
                BlockedContactsUtil.logClickAction(overlayActivity, str);
                int i = OverlayActivity.screenState;
                // The label is logged before closeScreen, and no ad is requested in this branch.
                overlayActivity.closeScreen();
                return;
            }
            case 19:
                // Same label rule as kind 18, built through num.
                AdConfig2 adsConfig2 = AdApplication.Companion.getCachedMyAdModel();
                if (adsConfig2 != null) {
                    num = Integer.valueOf(adsConfig2.getAdsFlow());
                }
                String str2 = "f" + num + "_back";
                PermissionActivity permissionActivity = (PermissionActivity) obj;
                BlockedContactsUtil.logClickAction(permissionActivity, str2);
                // Back only closes the permission screen when canCloseOnBack is true. Otherwise
                // the event is logged and used up, and the user stays on the screen.
                if (permissionActivity.canCloseOnBack()) {
                    permissionActivity.finish();
                    return;
                }
                return;
            case 20:
                // Back only dismisses the overlay alert when one exists. With none, nothing
                // happens, and this branch never finishes the activity.
                Dialog dialog = PermissionDialogActivity.getManagerOverlayAlert((PermissionDialogActivity) obj);
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 21: {
                RecentCallHistoryActivity recentCallHistoryActivity = (RecentCallHistoryActivity) obj;
                BlockedContactsUtil.logClickAction(recentCallHistoryActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(recentCallHistoryActivity);
                return;
            }
            case 22: {
                QuickResponseActivity quickResponseActivity = (QuickResponseActivity) obj;
                BlockedContactsUtil.logClickAction(quickResponseActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(quickResponseActivity);
                return;
            }
            case 23: {
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) obj;
                // Two-stage back. While selection mode is on, a press only clears the selection
                // and returns before logging or the ad. The next press, with selection off, logs
                // and shows the ad.
                if (RecycleBinActivity.isSelectionMode(recycleBinActivity)) {
                    recycleBinActivity.clearSelection();
                    return;
                }
                BlockedContactsUtil.logClickAction(recycleBinActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(recycleBinActivity);
                return;
            }
            case 24: {
                SearchActivity searchActivity = (SearchActivity) obj;
                // Same two-stage rule for search: an active search is cleared first, and only a
                // press with no search running logs and shows the ad.
                if (searchActivity.isSearching()) {
                    searchActivity.clearSearch();
                    return;
                }
                BlockedContactsUtil.logClickAction(searchActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(searchActivity);
                return;
            }
            case 25: {
                SpeedDialActivity speedDialActivity = (SpeedDialActivity) obj;
                // onSpeedDialBack runs before the log and the ad, as with the other screen hooks.
                speedDialActivity.onSpeedDialBack();
                BlockedContactsUtil.logClickAction(speedDialActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(speedDialActivity);
                return;
            }
            case 26: {
                SpeedDialListActivity speedDialListActivity = (SpeedDialListActivity) obj;
                // Same uninitialized-property check as kind 7, run before logging.
                if (speedDialListActivity.constant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constant");
                    throw null;
                }
                BlockedContactsUtil.logClickAction(speedDialListActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(speedDialListActivity);
                return;
            }
            case 27: {
                ThemeActivity themeActivity = (ThemeActivity) obj;
                BlockedContactsUtil.logClickAction(themeActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(themeActivity);
                return;
            }
            default: {
                // Every kind not matched above, including values above 27 and negatives, lands
                // here and is treated as CallPreviewActivity. A target of any other class fails
                // this cast.
                CallPreviewActivity callPreviewActivity = (CallPreviewActivity) obj;
                // Same required-constant check as kinds 7 and 26.
                if (callPreviewActivity.constant == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("constant");
                    throw null;
                }
                BlockedContactsUtil.logClickAction(callPreviewActivity, "back");
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.showOpenAd(callPreviewActivity);
                return;
            }
        }
    }

    @Override
    public void handleOnBackStarted(androidx.activity.BackEventCompat backEvent) {
        // Kind 0 only writes a debug line at gesture start. Other kinds pass the event to the base
        // class unchanged.
        switch (this.kind) {
            case 0:
                boolean loggable = androidx.fragment.app.FragmentManager.isLoggingEnabled(3);
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // These two calls run in this order before the gesture progresses. Other kinds
                // defer to the base class.
                // fragment 1.6.2 starts no back transition (see handleOnBackCancelled).
                /*
                fragmentManager.OooOo();
                fragmentManager.OooOoO0(new FragmentBackStartListener(fragmentManager), false);
                */
                return;
            default:
                super.handleOnBackStarted(backEvent);
                return;
        }
    }
}
