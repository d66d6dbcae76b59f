/*
 * Routes many small Kotlin callbacks through one Function1, where each instance carries a case
 * number and two captured objects fixed at construction. invoke switches on the case number, casts
 * the argument and the captured pair to the types that case expects, and runs its side effect. The
 * cases handle default-dialer activity results (an analytics event, preferences, then a Boolean
 * callback), opening contact details, starting block dialogs in a lifecycle scope, parsing memory
 * lines into Ref holders, opening an ad click URL and forwarding LiveData values. Cases 16 and 26
 * change Ref holders that the caller keeps between calls; any throwable from a case reaches the
 * caller unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

/* Not in this build (their libraries are absent; no caller builds these kinds):
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.ActionRunner;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.SwitchRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
/* Not in this build (their libraries are absent; no caller builds these kinds):
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.commands.CoroutineContext;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.Cancellable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.ContinuationHolder;
*/
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
/* Not in this build (case 17's library is absent):
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.BlockContactDialog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import androidx.activity.result.ActivityResult;
import kotlin.text.StringsKt;
import androidx.browser.customtabs.CustomTabsIntent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.BlockDialogCoroutineKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.BlockDialogJob;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallViewHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.ShowBlockDialogCoroutineKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.google.android.gms.ads.AdError;
/* Not in this build (their libraries are absent; no caller builds these kinds):
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Ff;
import com.inmobi.media.Hc;
import com.inmobi.media.ci;
import com.inmobi.media.gk;
import com.inmobi.media.va;
*/
import com.miretix.mireTix;

import java.util.ArrayList;

/**
 * Each instance stands for one callback, and its behaviour never changes after construction
 * because all three fields are final.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke; any value that has no case of its own falls to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Captured context whose type depends on the case, such as an activity, an adapter, a Context,
     * a LongRef or a MediatorLiveData.
     */
    public final Object firstArg;
    /**
     * Second captured value, cast per case: a Boolean callback, a fragment, a contact, a phone
     * number, a URL, a LongRef, a BooleanRef or a mapping function.
     */
    public final Object secondArg;

    /**
     * Stores the values without checking them, so an index whose arguments have the wrong types
     * only fails with ClassCastException when invoke runs.
     */
    public LambdaDispatcher(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Receives the value passed to the Kotlin lambda and returns Unit.INSTANCE from every branch
     * shown, so callers treat this as a side-effect callback.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Starts as null on each call, so the event name gets the text "null" in place of a
            // number when no cached ad model exists.
            Integer num = null;
            // Shared return value, so every branch returns the same Unit instance.
            Unit unit = Unit.INSTANCE;
            Object dispatchResult2 = this.secondArg;
            Object dispatchResult = this.firstArg;
            switch (this.caseIndex) {
                // Cases 0 to 6, the DAOs' connection lambdas, are in dao.DaoLambdaDispatcher.
                case 7:
                    // The argument is the result delivered back from the launched activity, and
                    // the cast fails for any other type.
                    ActivityResult result = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    int resultCode = result.getResultCode();
                    Function1<Boolean, Unit> function1 = (Function1) dispatchResult2;
                    FragmentActivity fragmentActivity = (FragmentActivity) dispatchResult;
                    // A result code of -1 is Activity.RESULT_OK; any other code, including a
                    // cancel, takes the else branch and reports false.
                    if (resultCode == -1) {
                        mireTix.setSubscription(true);
                        AdConfig2 adsConfig2 = AdApplication.Companion.getCachedMyAdModel();
                        if (adsConfig2 != null) {
                            num = Integer.valueOf(adsConfig2.getAdsFlow());
                        }
                        // The event name embeds the ads flow: a flow of 2 gives
                        // "f2_dialog_setdefault", and with no cached model it becomes
                        // "fnull_dialog_setdefault".
                        BlockedContactsUtil.logScreenEvent(fragmentActivity, "f" + num + "_dialog_setdefault", "set");
                        AvatarKt.enableNotifications(fragmentActivity);
                        // Persists the flag before the callback runs, so the callback already sees
                        // it stored.
                        new PhoneCallPrefs(fragmentActivity).putBoolean("check_default_remove", true);
                        // The callback gets true only after the event is logged and notifications
                        // are enabled.
                        function1.invoke(true);
                    } else {
                        AdConfig2 adsConfig22 = AdApplication.Companion.getCachedMyAdModel();
                        if (adsConfig22 != null) {
                            num = Integer.valueOf(adsConfig22.getAdsFlow());
                        }
                        BlockedContactsUtil.logScreenEvent(fragmentActivity, "f" + num + "_dialog_setdefault", "cancel");
                        function1.invoke(false);
                    }
                    return unit;
                case 8:
                    ActivityResult result2 = (ActivityResult) obj;
                    int i = MainActivity.initialValue;
                    Intrinsics.checkNotNullParameter(result2, "result");
                    int resultCode2 = result2.getResultCode();
                    Function1<Boolean, Unit> function12 = (Function1) dispatchResult2;
                    // Mirrors case 7 for MainActivity, except that the flag is written through the
                    // activity's own preferences object and getConstants() is called first on both
                    // paths.
                    MainActivity mainActivity = (MainActivity) dispatchResult;
                    if (resultCode2 == -1) {
                        mainActivity.getConstants();
                        AdConfig2 adsConfig23 = AdApplication.Companion.getCachedMyAdModel();
                        if (adsConfig23 != null) {
                            num = Integer.valueOf(adsConfig23.getAdsFlow());
                        }
                        BlockedContactsUtil.logScreenEvent(mainActivity, "f" + num + "_dialog_setdefault", "set");
                        AvatarKt.enableNotifications(mainActivity);
                        mainActivity.getPreferences().putBoolean("check_default_remove", true);
                        function12.invoke(true);
                    } else {
                        mainActivity.getConstants();
                        AdConfig2 adsConfig24 = AdApplication.Companion.getCachedMyAdModel();
                        if (adsConfig24 != null) {
                            num = Integer.valueOf(adsConfig24.getAdsFlow());
                        }
                        BlockedContactsUtil.logScreenEvent(mainActivity, "f" + num + "_dialog_setdefault", "cancel");
                        // The callback still runs on the cancel path, so the caller always gets
                        // exactly one answer per result.
                        function12.invoke(false);
                    }
                    return unit;
                case 9:
                    // The contact is only used for its id, which becomes the "contact_id" extra
                    // read by ContactDetailActivity.
                    ContactEntity contact = (ContactEntity) obj;
                    Intrinsics.checkNotNullParameter(contact, "contact");
                    ContactListAdapter contactListAdapter = (ContactListAdapter) dispatchResult;
                    Activity activity = contactListAdapter.getActivity();
                    // The click is logged only when the adapter still has an activity; navigation
                    // goes ahead even when it does not.
                    if (activity != null) {
                        BlockedContactsUtil.logElementClick(activity, "contact", "contactinfo");
                    }
                    ContactsFragment contactsFragment = (ContactsFragment) dispatchResult2;
                    // requireContext() and requireActivity() throw IllegalStateException if the
                    // fragment is not attached, which stops the launch.
                    Intent intent = new Intent(contactsFragment.requireContext(), ContactDetailActivity.class);
                    intent.putExtra("contact_id", contact.getId());
                    int startupValue = StartupFlags.DEFAULT_STEP;
                    FragmentActivity requireActivity = contactsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The intent is started through AdsUtils.startIntentWithAd rather than
                    // directly.
                    AdsUtils.startIntentWithAd(requireActivity, intent);
                    return unit;
                case 10:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    int i2 = ContactDetailActivity.DEFAULT_ZERO;
                    // Only a true confirmation opens the block dialog; false does nothing.
                    if (booleanValue) {
                        ContactDetailActivity contactDetailActivity = (ContactDetailActivity) dispatchResult;
                        // Launching in the activity's lifecycleScope cancels the suspended dialog
                        // work when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contactDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BlockContactDialog(contactDetailActivity, (ContactEntity) dispatchResult2).show(continuation));
                    }
                    return unit;
                case 11:
                    ((Integer) obj).intValue();
                    // The Integer argument is unboxed but its value is not used; the cast still
                    // throws if another type is passed. The holder and item captured at
                    // construction decide what gets marked.
                    RecentCallViewHolder.markSelected((RecentCallViewHolder) dispatchResult, (CallItem) dispatchResult2);
                    return unit;
                case 12:
                    boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    if (booleanValue2) {
                        RecentCallHistoryActivity recentCallHistoryActivity = (RecentCallHistoryActivity) dispatchResult;
                        // Same pattern as case 10, but the captured contact goes to the block
                        // dialog coroutine helper with the activity.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentCallHistoryActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockDialogCoroutineKt.blockDialogCoroutine(recentCallHistoryActivity, (ContactEntity) dispatchResult2, continuation));
                    }
                    return unit;
                case 13:
                    boolean booleanValue3 = ((Boolean) obj).booleanValue();
                    if (booleanValue3) {
                        RecentCallHistoryActivity recentCallHistoryActivity2 = (RecentCallHistoryActivity) dispatchResult;
                        // This variant captures a plain phone-number String rather than a contact
                        // entity.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentCallHistoryActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowBlockDialogCoroutineKt.showBlockDialogCoroutine(recentCallHistoryActivity2, (String) dispatchResult2, continuation));
                    }
                    return unit;
                case 14:
                    if (((Boolean) obj).booleanValue()) {
                        HistoryEntity historyEntity = ((CallItem) dispatchResult2).getHistoryEntity();
                        String str;
                        // An item with no history entity, or a history entity with no number,
                        // falls back to "", so the dialog job always gets a non-null String.
                        if (historyEntity == null || (str = historyEntity.getPhoneNumber()) == null) {
                            str = "";
                        }
                        RecentFragment recentFragment = (RecentFragment) dispatchResult;
                        // The number is copied to a final local so the coroutine lambda can
                        // capture it.
                        final String number = str;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BlockDialogJob(recentFragment, number).run(continuation));
                    }
                    return unit;
                /* SpeedDialActivity now passes its own Kotlin lambda to saveSpeedDial (private there) and
                   builds no kind 15:
                case 15:
                    // Here obj is the second String, passed after secondArg.
                    SpeedDialActivity.saveSpeedDial((SpeedDialActivity) this.firstArg, (String) dispatchResult2, (String) obj);
                    return unit;
                */
                case 16:
                    // Called once per line of /proc/meminfo. "MemTotal:  4000000 kB" splits on
                    // whitespace into "MemTotal:", "4000000" and "kB", so element 1 gives 4000000
                    // * 1024 = 4096000000 bytes in firstArg's LongRef. MemAvailable goes into
                    // secondArg's LongRef, and other lines change neither holder. A non-numeric
                    // field throws NumberFormatException.
                    String line = (String) obj;
                    Intrinsics.checkNotNullParameter(line, "line");
                    // /proc/meminfo values are in kB
                    if (StringsKt.startsWith(line, "MemTotal:", false)) {
                        ((LongRef) dispatchResult).element = Long.parseLong((String) new kotlin.text.Regex("\\s+").split(line, 0).get(1)) * 1024;
                    } else if (StringsKt.startsWith(line, "MemAvailable:", false)) {
                        ((LongRef) dispatchResult2).element = Long.parseLong((String) new kotlin.text.Regex("\\s+").split(line, 0).get(1)) * 1024;
                    }
                    return unit;
                /* Not in this build (their libraries are absent; no caller builds these kinds):
                case 17:
                    ActionRunner.run((ActionRunner) this.firstArg, (String) dispatchResult2, (Event) obj);
                    // Returns null rather than Unit, unlike the other side-effect cases.
                    return null;
                case 18:
                    // Cases 18 to 20 differ only in the static type of secondArg, which selects
                    // the overload called.
                    return Hc.a((Hc) this.firstArg, (AdMetaInfo) dispatchResult2, (InMobiNative) obj);
                case 19:
                    return Hc.a((Hc) this.firstArg, (InMobiAdRequestStatus) dispatchResult2, (InMobiNative) obj);
                case 20:
                    return Hc.a((Hc) this.firstArg, (gk) dispatchResult2, (InMobiNative) obj);
                case 21:
                    return va.a((va) this.firstArg, (Ff) dispatchResult2, (ci) obj);
                    */
                case 22:
                    // The ad error itself is only null-checked; whatever the error, the captured
                    // click URL is opened.
                    AdError adError = (AdError) obj;
                    Context context = (Context) dispatchResult;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    String clickUrl = (String) dispatchResult2;
                    Intrinsics.checkNotNullParameter(clickUrl, "$clickUrl");
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Opens the URL in a Custom Tab built with default settings, using the
                    // captured Context.
                    new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(clickUrl));
                    return unit;
                /* Not in this build (their libraries are absent; no caller builds these kinds):
                // getClass() on the Cancellable throws NullPointerException if it is null, so the
                // continuation is resumed, with null, only when it is present.
                case 23:
                    ((Cancellable) dispatchResult2).getClass();
                    ((ContinuationHolder) dispatchResult).resume(null);
                    return unit;
                case 24:
                    SwitchRunnable r = (SwitchRunnable) dispatchResult2;
                    // Puts the runnable back on the given context's command queue.
                    CoroutineContext.requeueCommand((CoroutineContext) dispatchResult, r);
                    return unit;
                    */
                case 25:
                    // Cases 25 to 27 forward the emitted value together with the mediator and the
                    // second captured object.
                    // lifecycle's Transformations keep these lambdas private: their bodies (map, distinctUntilChanged, map).
                    ((MediatorLiveData) dispatchResult).setValue(((Function1) dispatchResult2).invoke(obj));
                    return unit;
                // Passes a value on only when it differs from what the mediator holds, except for
                // the first emission, which always passes.
                case 26:
                    MediatorLiveData distinct = (MediatorLiveData) dispatchResult;
                    BooleanRef firstTime = (BooleanRef) dispatchResult2;
                    Object previousValue = distinct.getValue();
                    // With firstTime true, an initial null is set and the flag is cleared; a later
                    // null is then dropped because both values are null. Going from "a" to "b"
                    // passes, while "b" again is dropped by equals.
                    if (firstTime.element || (previousValue == null && obj != null) || (previousValue != null && !previousValue.equals(obj))) {
                        firstTime.element = false;
                        distinct.setValue(obj);
                    }
                    return unit;
                // Catches every other index, so the captured pair must be a MediatorLiveData and
                // an androidx Function, or the casts throw. The function's result is set on the
                // mediator.
                default:
                    ((MediatorLiveData) dispatchResult).setValue(((Function) dispatchResult2).apply(obj));
                    return unit;
            }
        } catch (Throwable th2) {
            // rethrow never returns normally, and the throw keyword only satisfies the compiler;
            // the original throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable is thrown as it is,
        // without a throws clause being needed.
        throw (T) thrown;
    }
}
