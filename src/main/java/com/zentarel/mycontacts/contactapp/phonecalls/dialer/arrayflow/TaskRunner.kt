/*
 * TaskRunner is a zero-argument function that carries an untyped target and an integer id, and on
 * each call does one action on that target, chosen by the id. Each branch casts the target to the
 * type it needs, so a target of the wrong type fails with ClassCastException before any work is
 * done. Branches that exist only for their effect return Unit, and the others return what they
 * build or look up, such as a connection, a map, a binding or a system service. Some ids have no
 * working branch and throw IllegalStateException. The runner keeps no state of its own beyond its
 * two fields, so the same instance can be invoked again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // WorkManager's internal checkContentUriTriggerWorkerLimits (case 6)
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.BannerAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.CountdownTimerManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.InterstitialAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.NativeAdLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Schedulers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AddBlockNumberDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityPermissionDialogBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeCallController as CallTouchHandler
// (callstate.CallStateListener, case 10: no class in the build.)
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallStateListener
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService
// (cursor.CursorSource, case 5, and lifecycleobserver.*, case 4: no class in the build.)
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor.CursorSource
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateNameLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateNumberLoader
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lifecycleobserver.LifecycleBoundComponent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lifecycleobserver.OwnerObserver
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.ClearSelection
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction
import androidx.work.impl.utils.EnqueueRunnable
// InMobi SDK classes (cases 25 to 28 and else): the SDK is not in this build, so they stay as comments.
/*
import com.inmobi.media.A0
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0
import com.inmobi.media.V5
*/
import java.util.HashSet
import java.util.concurrent.Callable
import androidx.sqlite.SQLiteDriver
import kotlinx.coroutines.launch

/** Runs one of several captured actions on [target], chosen by [taskId]. */
class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
) : () -> Any? {
    /**
     * The result is always produced by a return inside the matching branch; the when has no
     * fall-through, and a branch ends either in a return or in a throw.
     */
    override fun invoke(): Any? {
        // Ids 0 through 24 have their own branches; any other value, negative ones included,
        // reaches the else branch and throws.
        when (taskId) {
            0 -> {
                (target as Runnable).run()
                // Case 0 runs the Runnable on the calling thread and then returns Unit, because a
                // Runnable has no result to pass back.
                return Unit
            }
            1 -> {
                val callable = target as Callable<*>
                // Any exception thrown by call() passes straight to the caller, because this
                // branch does not catch it.
                return callable.call()
            }
            // Case 2 always throws IllegalStateException.
            2 -> {
                // ResultProvider names no class in the build; no caller uses case 2.
                /*
                val provider = target as ResultProvider
                return provider.provide()
                */
                throw IllegalStateException("TaskRunner case 2: no class in the build")
            }
            3 -> {
                val database = target as SQLiteDriver
                // In SQLite, the name ":memory:" opens a private in-memory database instead of a
                // file, and the new connection is returned to the caller.
                return database.open(":memory:")
            }
            // Case 4 always throws IllegalStateException.
            4 -> {
                // LifecycleBoundComponent/OwnerObserver name no class in the build; no caller uses case 4.
                /*
                val owner = target as LifecycleBoundComponent
                // The observer is built around the same owner whose lifecycle it watches.
                owner.lifecycle.addObserver(OwnerObserver(owner))
                return Unit
                */
                throw IllegalStateException("TaskRunner case 4: no class in the build")
            }
            // Case 5 always throws IllegalStateException.
            5 -> {
                // CursorSource names no class in the build; no caller uses case 5.
                /*
                val source = target as CursorSource
                return CursorSource.load(source)
                */
                throw IllegalStateException("TaskRunner case 5: no class in the build")
            }
            6 -> {
                val continuation2 = target as WorkContinuationImpl
                // The cycle check comes before any database work, so a cyclic continuation fails
                // without opening a transaction.
                if (continuation2.hasCycles()) {
                    throw IllegalStateException("WorkContinuation has cycles (" + continuation2 + ")")
                }
                val workManagerAccess: WorkManagerImpl = continuation2.getWorkManagerImpl()
                val db: WorkDatabase = workManagerAccess.getWorkDatabase()
                // Both the limit check and the insert run inside one transaction, so they commit
                // together or not at all.
                db.beginTransaction()
                val needsSchedule: Boolean = try {
                    // If this check throws, setTransactionSuccessful is never reached, and the
                    // finally block ends the transaction without committing anything.
                    androidx.work.impl.utils.checkContentUriTriggerWorkerLimits(
                        db,
                        workManagerAccess.getConfiguration(),
                        continuation2
                    )
                    // The Boolean that addToDatabase returns becomes needsSchedule, which decides
                    // whether the schedulers run after the commit.
                    val enqueued: Boolean = EnqueueRunnable(continuation2).addToDatabase()
                    db.setTransactionSuccessful()
                    enqueued
                } finally {
                    // The finally block closes the transaction on every path, both success and
                    // exception, so the database is never left with a transaction open.
                    db.endTransaction()
                }
                // Scheduling runs outside the transaction, after the rows have been committed, so
                // the schedulers read work that is already stored.
                if (needsSchedule) {
                    val implWorkManager: WorkManagerImpl = continuation2.getWorkManagerImpl()
                    Schedulers.schedule(
                        implWorkManager.getConfiguration(),
                        implWorkManager.getWorkDatabase(),
                        implWorkManager.getSchedulers()
                    )
                }
                return Unit
            }
            7 -> {
                val action = target as SplashStartAction
                action.invoke()
                return Unit
            }
            8 -> {
                val activity = target as Activity
                activity.finish()
                return Unit
            }
            9 -> {
                // Each ad helper is created on first use and stored as the shared instance; every
                // later call reuses that instance.
                if (BannerAdManager.getInstance() == null) {
                    val manager: BannerAdManager = BannerAdManager()
                    BannerAdManager.setInstance(manager)
                }
                // The instance is read back and checked for null before use, because getInstance
                // is declared nullable.
                val bannerAdManager: BannerAdManager? = BannerAdManager.getInstance()
                val activity: AppCompatActivity = target as AppCompatActivity
                if (bannerAdManager != null) {
                    bannerAdManager.preloadBanner(activity)
                }
                // The native ad loader follows the same create-if-absent, then preload pattern as
                // the banner manager.
                if (NativeAdLoader.getInstance() == null) {
                    val loader: NativeAdLoader = NativeAdLoader()
                    NativeAdLoader.setInstance(loader)
                }
                val nativeAdLoader: NativeAdLoader? = NativeAdLoader.getInstance()
                if (nativeAdLoader != null) {
                    nativeAdLoader.preloadNativeAd(activity)
                }
                // The interstitial manager is created the same way, but whether it preloads
                // depends on the cached ad configuration.
                if (InterstitialAdManager.getInstance() == null) {
                    val interstitialManager: InterstitialAdManager = InterstitialAdManager()
                    InterstitialAdManager.setInstance(interstitialManager)
                }
                val interstitialAdManager: InterstitialAdManager? = InterstitialAdManager.getInstance()
                if (interstitialAdManager != null) {
                    val configAppContext: AdConfig2? = AdApplication.cachedMyAdModel
                    // Kotlin's nullable equals with ignoreCase returns false when the receiver is
                    // null, so a missing config or a missing flag skips the whole interstitial
                    // block.
                    if (configAppContext?.adsInterstitial.equals("Yes", ignoreCase = true)) {
                        val interstitialShowConfig: AdConfig2? = AdApplication.cachedMyAdModel
                        val data3: String? = interstitialShowConfig?.adsInterstitialShow
                        // For example, adsInterstitial "yes" with adsInterstitialShow "YES"
                        // preloads an interstitial, while adsInterstitialShow "No" or null starts
                        // a countdown instead.
                        if ((data3 != null) && data3.equals("Yes", ignoreCase = true)) {
                            interstitialAdManager.preloadInterstitial(activity)
                        } else {
                            // The outer check passed only when cachedMyAdModel was non-null, so
                            // this second read is expected to find a value.
                            val config: AdConfig2 = AdApplication.cachedMyAdModel!!
                            // The countdown length comes from adsInterstitialTimer, converted to
                            // Long.
                            CountdownTimerManager.startCountdown(activity, config.adsInterstitialTimer.toLong())
                        }
                    }
                }
                // The activity is passed to the application-level handler after the ad preloads,
                // and only if the application instance has been set.
                val data7: AdApplication? = AdApplication.application
                if (data7 != null) {
                    data7.handleActivity(activity)
                }
                return Unit
            }
            // Case 10 always throws IllegalStateException.
            10 -> {
                // callstate.CallStateListener names no class in the build; no caller uses case 10.
                /*
                return CallStateListener(target as CallService)
                */
                throw IllegalStateException("TaskRunner case 10: no class in the build")
            }
            11 -> {
                // captureOriginalY is called with the handler itself as its argument.
                CallTouchHandler.captureOriginalY(target as CallTouchHandler)
                return Unit
            }
            12 -> {
                // The activity is used only through its Context methods: the package name,
                // starting an activity and reading a string resource.
                val context: Context = target as AddContactActivity
                try {
                    // This action opens the system screen that shows this app's details and
                    // permissions.
                    val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // Uri.fromParts("package", name, null) builds a URI of the form
                    // package:<name>, which points the settings screen at this app.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null))
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.contact_error_opening_settings),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return Unit
            }
            13 -> {
                // Cases 13 and 14 return the keyguard manager of the activity they are given,
                // which the caller can then use to query the lock screen state.
                return (target as AfterCallActivity).getSystemService("keyguard") as KeyguardManager
            }
            14 -> {
                return (target as AfterCallLockActivity).getSystemService("keyguard") as KeyguardManager
            }
            15 -> {
                val fragment = target as QuickResponsesFragment
                // The keys are fixed identifiers and the values are localized strings, resolved
                // when this runs; Fragment.getString throws IllegalStateException if the fragment
                // is not attached.
                return hashMapOf(
                    Pair(
                        "cant_talk_whats_up",
                        fragment.getString(R.string.contact_cant_talk_now_whats_up_string)
                    ),
                    Pair(
                        "call_right_back",
                        fragment.getString(R.string.contact_i_will_call_you_right_back_string)
                    ),
                    Pair(
                        "call_later",
                        fragment.getString(R.string.contact_i_will_call_you_later_string)
                    ),
                    Pair(
                        "cant_talk_call_later",
                        fragment.getString(R.string.contact_cant_talk_now_call_me_later_string)
                    ),
                    Pair(
                        "busy_please_text_me",
                        fragment.getString(R.string.busy_please_text_me)
                    ),
                    Pair("busy_meeting", fragment.getString(R.string.busy_in_meeting)),
                    Pair("driving_talk_soon", fragment.getString(R.string.driving_talk_soon))
                )
            }
            16 -> {
                val popupDialog = target as AddBlockNumberDialog
                // Case 16 closes the dialog through its own dismissDialog method.
                popupDialog.dismissDialog()
                return Unit
            }
            17 -> {
                val activity: BlockActivity = target as BlockActivity
                // The start of the select-contacts screen is delegated to the static helper on
                // BlockActivity, with this activity passed in.
                BlockActivity.startSelectContactsActivity(activity)
                return Unit
            }
            18 -> {
                val model = target as DuplicateNameViewModel
                // The loader runs on viewModelScope, so it is cancelled when the view model is
                // cleared; this branch returns Unit at once, before loading finishes.
                model.viewModelScope.launch { DuplicateNameLoader(model).load() }
                return Unit
            }
            19 -> {
                val model = target as DuplicateNumberListViewModel
                // This is the duplicate-number version of case 18, with the same scope and the
                // same early return.
                model.viewModelScope.launch { DuplicateNumberLoader(model).load() }
                return Unit
            }
            20 -> {
                // The layout is inflated with no parent and attachToRoot false, and its root must
                // be a ConstraintLayout, or the cast in the binding constructor throws.
                val view: View? = (target as PermissionDialogActivity).getLayoutInflater()
                    .inflate(R.layout.activity_permission_dialog, null, false)
                // A null result from inflate becomes a NullPointerException with the message
                // rootView, instead of failing later inside the binding.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                return ActivityPermissionDialogBinding(view as ConstraintLayout)
            }
            21 -> {
                // The same view is returned; a null target throws NullPointerException at the !!
                // operator.
                val view = target as View?
                return view!!
            }
            22 -> {
                val baseFragment: RecentFragment = target as RecentFragment
                // Case 22 calls showContent on the fragment and returns Unit.
                baseFragment.showContent()
                return Unit
            }
            23 -> {
                (target as RecycleBinActivity).viewModel.onEvent(ClearSelection.INSTANCE)
                return Unit
            }
            24 -> {
                val activity: SpeedDialActivity = target as SpeedDialActivity
                // invalidateOptionsMenu makes Android rebuild the options menu, so its items are
                // prepared again from the activity's current state.
                activity.invalidateOptionsMenu()
                return Unit
            }
            // Cases 25 to 28 and else copy InMobi SDK internals; the SDK is not in this build.
            /*
            25 -> {
                return A0.b(target as A0)
            }
            26 -> {
                return Ed.a(target as Ed)
            }
            27 -> {
                return Ic.a(target as Ic)
            }
            28 -> {
                return L0.a(target as L0)
            }
            else -> {
                return V5.a(target as V5)
            }
            */
            else -> throw IllegalStateException("TaskRunner case $taskId: InMobi SDK lambda, not in this build")
        }
    }
}
