/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction, with two untyped payloads, first and second, that the matching branch casts to
 * concrete types. The constructors differ only in how they fill these three final fields, so a
 * dispatcher never changes after it is built. Each branch returns after its one action, and many
 * first record an analytics event through FirebaseAnalytics or BlockedContactsUtil.logClickAction
 * before forwarding to an adapter callback, an activity method or a dialog. If kind and payload
 * types disagree, a ClassCastException appears only when the view is clicked, not when the
 * dispatcher is created.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.InCallService;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactListAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3.AfterCallDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3.WatchAdsOrCancelAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AdScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityContactDetailBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallListBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFormBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MessageFragmentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollContentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedContactViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedContactsAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.ThemeClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.conference.ConferenceListPopup;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.ContactsAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.ConferenceListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteContactsAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
// launch.ResultLauncher is androidx's ActivityResultLauncher (imported above)
// media2.AdCallbacks is media2.AdConfig3 (imported above)
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.DialogConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.ThemeAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.QuickReplyBottomSheet;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;
import kotlin.text.StringsKt;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Second payload; its type depends on kind, for example a CallItem, a Dialog, a binding or a
     * string.
     */
    public final Object second;
    /**
     * First payload, usually the adapter, activity, view holder or dialog that owns the action;
     * cast by the branch that kind selects.
     */
    public final Object first;

    /**
     * Selects the switch branch in onClick; every value from 0 through 27 has a label, and
     * anything else goes to default.
     */
    public final int kind;

    /**
     * Caller must pass a kind that has a branch in onClick, with first and second of the types
     * that branch casts to. Unlisted kinds fall to the default branch, which expects an Activity
     * and an ObjectRef.
     */
    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * All branches run on the click thread, and apart from kind 13 none catches its own
     * exceptions, so a failing cast or callback propagates to the view system.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {

        // The default branch sits among the case labels, but Java matches labels regardless of
        // order, so kinds 19, 26, 12, 24, 0, 1 and 7 after it still reach their own branches.
        switch (this.kind) {
            case 4:
                // This is the adapter-package RecentCallViewHolder, a different class from the
                // recent-package one that kind 14 uses.
                final com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallViewHolder callItemViewHolder = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallViewHolder) this.first;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallViewHolder.notifyCallClick(callItemViewHolder, (CallItem) this.second);
                return;
            case 11:
                final FavoriteContactsAdapter favoriteContactsAdapter = (FavoriteContactsAdapter) this.first;
                final Activity favoritesActivity = FavoriteContactsAdapter.getActivity(favoriteContactsAdapter);
                // take caps the event name at 40 characters; "favorites_click_call" has 20, so it
                // passes unchanged.
                String favoritesEvent = StringsKt.take("favorites_click_call", 40);
                Bundle favoritesBundle = new Bundle();
                FirebaseAnalytics.getInstance(favoritesActivity).logEvent(favoritesEvent, favoritesBundle);
                // The string payload goes to the adapter's call callback only after the event is
                // logged.
                FavoriteContactsAdapter.getOnCallClick(favoriteContactsAdapter).invoke((String) this.second);
                return;
            case 8:
                int contactDetailMode = ContactDetailActivity.DEFAULT_MODE;
                final ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.first;
                contactDetailActivity.getAnalytics();
                // Kind 16 logs this same "about_email" name from the recent-history screen, so the
                // two screens share one event name.
                BlockedContactsUtil.logClickAction(contactDetailActivity, "about_email");
                CoroutineLauncher.openEmail(contactDetailActivity, (String) this.second);
                return;
            case 20:
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.first;
                AppCompatActivity searchActivity = contactListAdapter.getActivity();
                // A null activity only skips the log line; the click is still handled below.
                if (searchActivity != null) {
                    BlockedContactsUtil.logClickAction(searchActivity, "search_item");
                }
                // In multi-select mode a tap toggles the contact's selection and never opens it;
                // otherwise it goes to the click listener, and a null listener makes the tap do
                // nothing.
                if (contactListAdapter.isMultiSelectMode()) {

                    ContactListAdapter.toggleSelection(contactListAdapter, (ContactEntity) this.second);
                    return;
                } else {
                    Function1 function1 = contactListAdapter.getOnContactClickListener();
                    if (function1 != null) {
                        function1.invoke((ContactEntity) this.second);
                        return;
                    }
                    return;
                }
            case 18:
                int quickResponseMode = QuickResponseActivity.DEFAULT_INDEX;
                final QuickResponseActivity quickResponseActivity = (QuickResponseActivity) this.first;
                // "quick_click_response_cancel" has 27 characters, under the cap of 40, so take
                // leaves it whole.
                String cancelEvent = StringsKt.take("quick_click_response_cancel", 40);
                Bundle cancelBundle = new Bundle();
                FirebaseAnalytics.getInstance(quickResponseActivity).logEvent(cancelEvent, cancelBundle);
                ((Dialog) this.second).dismiss();
                return;
            case 3:
                final ContactsAdapter contactsAdapter = (ContactsAdapter) this.first;
                final Activity contactsActivity = ContactsAdapter.getActivity(contactsAdapter);
                // "aftercall_contact_click_call" has 28 characters and passes the 40-character cap
                // unchanged.
                String contactsEvent = StringsKt.take("aftercall_contact_click_call", 40);
                Bundle contactsBundle = new Bundle();
                FirebaseAnalytics.getInstance(contactsActivity).logEvent(contactsEvent, contactsBundle);
                ContactsAdapter.getOnCallClick(contactsAdapter).invoke((String) this.second);
                return;
            case 15:
                // Kinds 15 and 9 both pass a contact detail binding to a static shareContact, one
                // on the recent-history activity and one on the contact detail activity.
                RecentCallHistoryActivity.shareContact((RecentCallHistoryActivity) this.first, (ActivityContactDetailBinding) this.second);
                return;
            case 22:
                // Static helper that receives both the holder and its adapter to remove the item.
                SpeedDialViewHolder.deleteItem((SpeedDialViewHolder) this.first, (SpeedDialAdapter) this.second);
                return;
            case 9:
                ContactDetailActivity.shareContact((ContactDetailActivity) this.first, (ActivityContactDetailBinding) this.second);
                return;
            case 27:
                // Kind 27 was the ad SDK's own click handler; that SDK is not part of this build.
                throw new UnsupportedOperationException("ClickDispatcher kind 27");
            case 5:
                // Static helper that receives the holder and its adapter to handle the unblock
                // action.
                BlockedContactViewHolder.dispatchUnblockClick((BlockedContactViewHolder) this.first, (BlockedContactsAdapter) this.second);
                return;
            case 21:
                ((SpeedDialDialog) this.first).dismiss();
                DialogConfig dialogConfig = (DialogConfig) this.second;
                Function0 function0 = dialogConfig.getOnNegativeClick();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;

            case 2:
                final QuickResponsesFragment quickResponsesFragment = (QuickResponsesFragment) this.first;
                BlockedContactsUtil.logClickAction(quickResponsesFragment.requireActivity(), "message");
                // Reads the typed text from the message field of the fragment binding.
                final String message = ((MessageFragmentBinding) this.second).messageText.getText().toString();
                // Trim characters up to ' ' from both ends of the typed message
                int end = message.length() - 1;
                // Example: "  hi " has end 4; start moves 0→1→2 past spaces, startFound turns true
                // at 'h', end drops 4→3 at the trailing space, 'i' stops the loop, and the result
                // is "hi".
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    final boolean isWhitespace = Intrinsics.compare(message.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                // end is inclusive, hence end + 1; an empty string leaves end at -1 and all-blank
                // input pushes start past end, so both give "".
                String trimmed = message.subSequence(start, end + 1).toString();
                // Blank or empty text sends nothing, so a message of only spaces is never sent.
                if (!TextUtils.isEmpty(trimmed)) {
                    quickResponsesFragment.sendSmsMessage(trimmed);
                    return;
                }
                return;

            case 13:
                final NewCallActivity newCallActivity = (NewCallActivity) this.first;
                final CallScreenBinding callScreenBinding = (CallScreenBinding) this.second;
                int newCallMode = NewCallActivity.defaultCallCode;
                try {
                    BlockedContactsUtil.logClickAction(newCallActivity, "ConferenceInfo");
                    Call call = null;
                    final int noCall = CallManager.NO_CALL;
                    // Without an InCallService, calls stays null and the branch ends without
                    // touching the header.
                    final InCallService inCallService = CallManager.getInCallService();
                    List<Call> calls;
                    if (inCallService != null) {
                        calls = inCallService.getCalls();
                    } else {
                        calls = null;
                    }
                    // Look for the conference call that has more than one participant
                    if (calls != null && !calls.isEmpty()) {
                        // The first call that passes the test wins; later matching calls are
                        // ignored.
                        final Iterator<Call> iterator = calls.iterator();
                        while (iterator.hasNext()) {
                            final Call candidate = iterator.next();
                            // A candidate must carry property bit 1 and have more than one child,
                            // so a conference reduced to a single child call does not open the
                            // list.
                            if (candidate.getDetails().hasProperty(1) && candidate.getChildren().size() > 1) {
                                call = candidate;
                                break;
                            }
                        }
                    }
                    // With no match the header keeps its current expanded or collapsed state.
                    if (call == null) {
                        return;
                    }
                    ScrollContentBinding scrollContentBinding = callScreenBinding.topBar;
                    int expanded = 0;
                    // A visibility of 0 on the collapsible layout is read as expanded, so the same
                    // click toggles between the two states.
                    if (scrollContentBinding.collapsibleLayout.getVisibility() == 0) {
                        expanded = 1;
                    }
                    View collapsibleLayout = scrollContentBinding.collapsibleLayout;
                    View headerImage = scrollContentBinding.headerImage;
                    // Collapse path: rotate the header image back to 0 degrees and hide the layout
                    // without rebuilding the list.
                    if (expanded != 0) {
                        headerImage.animate().rotation(0.0f).start();
                        UiUtilsKt.hide(collapsibleLayout);
                        return;
                    }
                    // Expand path: show the layout, turn the header image 180 degrees, then fill
                    // the popup with the conference's child calls.
                    collapsibleLayout.setVisibility(0);
                    headerImage.animate().rotation(180.0f).start();
                    List<Call> children = call.getChildren();
                    // The popup gets the activity, the top bar binding, the children and a
                    // ConferenceListener built from the call screen binding and the activity.
                    ConferenceListPopup.show(
                            newCallActivity,
                            scrollContentBinding,
                            children,
                            new ConferenceListener(
                                    callScreenBinding,
                                    newCallActivity),
                            new AppHelper(9));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                // Static helper that receives the EditText and the bottom sheet to send what was
                // typed.
                QuickReplyBottomSheet.sendTypedReply((EditText) this.first, (QuickReplyBottomSheet) this.second);
                return;
            case 10:
                int contactDetailCallMode = ContactDetailActivity.DEFAULT_MODE;
                String number = ((PhoneNumberInfo) this.second).getNumber();
                // Kinds 10 and 17 are the same action, calling the number from the PhoneNumberInfo
                // with -1 as the third argument, and differ only in the activity passed.
                PhoneCallUtils.startCallToNumber((ContactDetailActivity) this.first, number, -1);
                return;

            case 25:
                int colorCallMode = ColorCallListActivity.DEFAULT_MODE;
                // The avatar view goes to disableAndRun before the activity reloads its theme
                // list.
                AvatarKt.disableAndRun(((CallListBinding) this.first).avatar);
                ColorCallListActivity colorCallListActivity = (ColorCallListActivity) this.second;
                colorCallListActivity.reloadThemes();
                return;

            case 17:
                int recentHistoryCallMode = RecentCallHistoryActivity.DEFAULT_INDEX;
                String number2 = ((PhoneNumberInfo) this.second).getNumber();
                PhoneCallUtils.startCallToNumber((RecentCallHistoryActivity) this.first, number2, -1);
                return;
            case 14:
                // Static helper that receives the holder and the history entry to open the call
                // info.
                final RecentCallViewHolder recentCallViewHolder = (RecentCallViewHolder) this.first;
                RecentCallViewHolder.openCallInfo(recentCallViewHolder, (HistoryEntity) this.second);
                return;
            case 16:
                int recentHistoryMode = RecentCallHistoryActivity.DEFAULT_INDEX;
                final RecentCallHistoryActivity recentCallHistoryActivity = (RecentCallHistoryActivity) this.first;
                recentCallHistoryActivity.getConstants();
                BlockedContactsUtil.logClickAction(recentCallHistoryActivity, "about_email");
                // Same email flow as kind 8, applied to the recent-history activity.
                CoroutineLauncher.openEmail(recentCallHistoryActivity, (String) this.second);
                return;
            case 6:
                int callerIdMode = CallerIdActivity.DEFAULT_MODE;
                final CallerIdActivity callerIdActivity = (CallerIdActivity) this.first;
                callerIdActivity.getEventLogger();
                BlockedContactsUtil.logClickAction(callerIdActivity, "disable");
                // The dialog appears only when the "after_call" preference is true; a missing key
                // counts as false, so the click then only logs "disable".
                if (callerIdActivity.getPreferenceStore().getBoolean("after_call", false)) {
                    callerIdActivity.getEventLogger();
                    BlockedContactsUtil.logScreenView(callerIdActivity, "pasusedialog");
                    AvatarKt.disableAndRun(((AdScreenBinding) this.second).adContainer);
                    // Both dialog actions are WatchAdsOrCancelAction on the same activity, told
                    // apart only by their second argument, 0 or 1.
                    new AfterCallDialog(callerIdActivity, new WatchAdsOrCancelAction(callerIdActivity, 0), new WatchAdsOrCancelAction(callerIdActivity, 1)).show();
                    return;
                }
                return;
            default:
                // Reached by kind 28 from the activity constructor; second must be an ObjectRef
                // whose element, if set, is a Dialog.
                Activity context = (Activity) this.first;
                ObjectRef adHost = (ObjectRef) this.second;
                try {
                    // Opens a fixed address with a VIEW intent, adding a flag set by its raw
                    // integer value.
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    viewIntent.setData(Uri.parse("https://www.amazon.com/"));
                    viewIntent.addFlags(268435456);
                    context.startActivity(viewIntent);
                    // The dialog is read from the ObjectRef at click time, so a dialog stored
                    // after construction is still seen.
                    Dialog dialog = (Dialog) adHost.element;
                    // The dialog is dismissed only if it exists and is showing; an error while
                    // dismissing is ignored.
                    try {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Exception e) {
                    Log.e("AdsFailed", "AdsFailed");
                    return;
                }
            case 19:
                // Static helper that receives the adapter and holder to show a toast.
                ContactViewHolder.showToast((ContactListAdapter) this.first, (ContactViewHolder) this.second);
                return;
            case 26:
                // The preview opens from the adapter's activity, the ColorCallListActivity that
                // built the ThemeAdapter.
                ThemeAdapter themeAdapter = (ThemeAdapter) this.first;
                // The theme name payload loses ".webp" before it becomes the "theme" extra, so
                // "sunset.webp" is sent as "sunset".
                String selectedTheme = (String) this.second;
                int startupStep = StartupFlags.DEFAULT_STEP;
                ColorCallListActivity themeActivity = themeAdapter.getActivity();
                ActivityResultLauncher startForResult = ColorCallListActivity.getStartForResult(themeActivity);
                // The "swapButtons" extra carries the activity's current toggle state, so the
                // preview matches the list screen's setting.
                Intent previewIntent = new Intent(themeActivity, (Class<?>) CallPreviewActivity.class).putExtra("theme", StringsKt.replace(selectedTheme, ".webp", "", false)).putExtra("swapButtons", ColorCallListActivity.isToggleOn(themeActivity));
                // The intent is not started directly; it goes with the activity's result launcher
                // to AdsUtils.launchIntentWithAd.
                AdsUtils.launchIntentWithAd(themeActivity, startForResult, previewIntent);
                return;
            case 12:
                ((Function1) this.first).invoke((ContactGroup) this.second);
                return;
            case 24:
                QuickReplyBottomSheet.sendQuickReply((QuickReplyBottomSheet) this.first, (String) this.second);
                return;
            case 0:
                int addContactMode = AddContactActivity.initialMode;
                // The popup selection carries its form row and activity, which are reused to build
                // a fresh PhoneTypeSelection for the custom-type dialog.
                PhoneTypeSelection phoneTypeSelection = (PhoneTypeSelection) this.first;
                final ContactFormBinding contactFormBinding = phoneTypeSelection.row;
                final AddContactActivity addContactActivity = phoneTypeSelection.activity;
                AddContactActivity.showCustomPhoneTypeDialog(addContactActivity, new PhoneTypeSelection(0, contactFormBinding, addContactActivity));
                ((AnchoredPopupWindow) this.second).dismiss();
                return;
            case 1:
                final PermissionDeniedDialog permissionDeniedDialog = (PermissionDeniedDialog) this.first;
                // The dialog closes before the task runs, so the task never sees it on screen.
                permissionDeniedDialog.dismiss();
                ((TaskRunner) this.second).invoke();
                return;
            case 7:
                final com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListAdapter allContactsAdapter = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListAdapter) this.first;
                // Same select-or-open rule as kind 20, but for the contactlist-package adapter and
                // without the search log line.
                boolean selectionMode = allContactsAdapter.isSelectionMode();
                ContactEntity contactEntity = (ContactEntity) this.second;
                if (selectionMode) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListAdapter.toggleSelection(allContactsAdapter, contactEntity);
                } else {
                    Function1 contactClickListener = allContactsAdapter.getOnContactClickListener();
                    if (contactClickListener != null) {
                        contactClickListener.invoke(contactEntity);
                    }
                }
                return;
        }
    }

    /**
     * Kind 28 has no case label, so these clicks go to the default branch. That branch needs
     * activity to be an Activity and adHost to be an ObjectRef; adCallbacks is not stored.
     */
    public ClickDispatcher(Activity activity, AdConfig3 adCallbacks, ObjectRef adHost) {
        // Kind 28 has no case label, so clicks always take the default branch.
        this.kind = 28;
        this.first = activity;
        this.second = adHost;
    }

    /**
     * The adapter becomes first and the item second; kind comes from the caller and must match the
     * adapter's branch.
     */
    public ClickDispatcher(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.first = adapter;
        this.second = item;
    }

    /**
     * Kind is always 0, pairing a phone type selection with the popup that branch 0 dismisses.
     */
    public ClickDispatcher(PhoneTypeSelection phoneTypeSelection, int index, AnchoredPopupWindow popupWindow) {
        this.kind = 0;
        this.first = phoneTypeSelection;
        this.second = popupWindow;
    }

}
