/*
 * Hosts five tab fragments (favorites, recent, contacts, keypad, settings) in one container and
 * switches between them by hiding one and showing another. The bottom navigation bar, incoming
 * tel: intents, shortcut extras and a stored "directcallact" value all drive that switching.
 * onCreate first runs a series of gates (language screen, setup redirect, overlay prompt) that can
 * start another screen and return before any view is inflated; only after them are the binding,
 * fragments and listeners built. A number taken from an intent waits in the companion's dialNumber
 * until the keypad reads it, and preferences carry counters and timestamps across launches for the
 * overlay, default-dialer and rating prompts.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import android.view.MenuItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.home.BackPressConsumer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.SelectionController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdLoader2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.NavigationBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsFragment as ContactFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.SettingFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import kotlinx.coroutines.Job
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.DispatchRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.BottomNavListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.DefaultDialerCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Null until onCreate gets past its gates and inflates the layout. Every use goes through a
     * safe call, so anything that runs after an early return in onCreate skips its view work.
     */
    var mainBinding: NavigationBinding? = null
        private set
    /**
     * The one tab fragment currently shown. switchFragment hides it before showing the next one,
     * and does nothing while it is still null.
     */
    private var activeFragment: Fragment? = null

    @Inject
    lateinit var preferenceClass: PhoneCallPrefs
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    private var backPressJob: Job? = null

    private var isRecentSelectionActive = false
    private var isBackPressedOnce = false
    @Inject
    lateinit var constant: BlockedContactsUtil


    /**
     * Kept in memory only. It is set after the first rating check in onResume so that later
     * resumes of this instance do not check again.
     */
    private var hasCheckedRatingDialogInThisSession = false



    /**
     * These five fields are found by tag or created in onCreate and stay null before that.
     * switchFragment ignores a null target.
     */
    private var favoriteFragment: FavoriteFragment? = null
    private var recentFragment: RecentFragment? = null
    private var keyPadFragment: KeypadFragment? = null
    private var settingsFragment : SettingFragment? = null
    private var contactListFragment : ContactFragment? = null
    /**
     * Taken from the "checkAddCall" extra in onCreate. When it is true and no fragment is visible
     * yet, the contacts tab is the one chosen first.
     */
    var checkAddCall: Boolean = false
        private set
    /**
     * Holds the "isShortcut" string extra, or an empty string when the extra is absent. Near the
     * end of onCreate it is compared with three fixed values.
     */
    private var isShortcut: String = ""


    fun setRecentSelectionActive(active: Boolean) {
        isRecentSelectionActive = active
    }

    /**
     * Opened for "add call" from a call in progress: back closes only this screen and returns to
     * the call instead of closing the app's task.
     */
    fun shouldFinishOnly(): Boolean = checkAddCall

    /** The injected analytics helper and preferences, for the default-dialer result (LambdaDispatcher 8). */
    fun getConstants(): BlockedContactsUtil = constant

    fun getPreferences(): PhoneCallPrefs = preferenceClass


    /**
     * Routes a launch or new intent in a fixed order: the placeCall extra, then the intent action,
     * then the fromMissedCall extra. Because fromMissedCall is handled last, it wins over an
     * earlier keypad switch. Finally the data, action and extras are wiped from this Intent
     * object, so any code that reads it afterwards finds nothing to act on again.
     */
    fun handleIntent(intent: Intent) {

        // A requested call first waits on the keypad, as a dial request does: the user places it
        if (intent.getBooleanExtra("placeCall", false)) {
            // Used only when placeCall is true and this extra is present. The number goes into the
            // shared dialNumber, and the keypad is shown before applyPendingDialNumber so that the
            // fragment can pick up the number from there.
            val reminderNumber = intent.getStringExtra("reminderNumber")
            if (reminderNumber != null) {
                dialNumber = reminderNumber
                switchFragment(keyPadFragment)
                // setSelectedItemId behaves like a tap on the item, so the item-selected listener
                // also runs. It counts a tap and logs it, and its own switchFragment call returns
                // early because this tab is already active.
                mainBinding?.bottomNav?.setSelectedItemId(R.id.btnDialer)
                keyPadFragment?.applyPendingDialNumber()
            }
        }


        when (intent.action) {
            // A tel: view request only stores the number under "data" and does not change the tab.
            // Example: "tel:12345" stores "12345". No URL decoding happens on this path.
            Intent.ACTION_VIEW -> {
                val sdata = intent.dataString
                // The raw data string is preferred. When it is missing or lacks the tel: scheme,
                // the parsed Uri is checked, and its scheme-specific part is used as the number.
                if (sdata == null || sdata.isEmpty() || !sdata.startsWith("tel:")) {
                    val number = intent.data
                    if (number != null && number.toString().startsWith("tel:")) {
                        val phnum = number.schemeSpecificPart
                        preferenceClass.putString(
                            "data",
                            phnum
                        )
                    }
                } else {
                    val phnum = sdata.replace("tel:", "")
                    preferenceClass.putString("data", phnum)
                }
            }

            // Dial and call actions both fill dialNumber and open the keypad with it. Neither
            // action places a call here.
            Intent.ACTION_DIAL, Intent.ACTION_CALL -> {
                val sdata = intent.dataString
                if (sdata == null || sdata.isEmpty() || !sdata.startsWith("tel:")) {
                    val number = intent.data
                    if (number != null && number.toString().startsWith("tel:")) {
                        dialNumber = number.schemeSpecificPart
                        // A '+' is rewritten as "%2B" before decoding because URLDecoder turns a
                        // bare '+' into a space. Example: "+44%2012" becomes "%2B44%2012" and
                        // decodes to "+44 12".
                        dialNumber = URLDecoder.decode(
                            dialNumber.replace("+", "%2B"),
                            StandardCharsets.UTF_8.toString()
                        )
                            switchFragment(keyPadFragment)
                        mainBinding?.bottomNav?.setSelectedItemId(R.id.btnDialer)
                            keyPadFragment?.applyPendingDialNumber()
                    }
                } else {
                    // replace removes every "tel:" in the string, not only the prefix. The value
                    // is then decoded the same way as in the branch above.
                    dialNumber = sdata.replace("tel:", "")
                    dialNumber = URLDecoder.decode(
                        dialNumber.replace("+", "%2B"),
                        StandardCharsets.UTF_8.toString()
                    )
                    switchFragment(keyPadFragment)
                    mainBinding?.bottomNav?.setSelectedItemId(R.id.btnDialer)
                    keyPadFragment?.applyPendingDialNumber()
                }
            }
        }


        if (intent.hasExtra("fromMissedCall")) {
            switchFragment(recentFragment)
            mainBinding?.bottomNav?.setSelectedItemId(R.id.btnHistory)
        }


        // Wiping these fields keeps the same number or tab switch from being applied again when
        // this Intent object is read later.
        intent.data = null
        intent.action = null
        intent.replaceExtras(android.os.Bundle())
    }


    /**
     * bannerAdsCounter is raised once per tab tap before this runs. A banner is shown, and the
     * counter reset to 0, only when the count equals the configured adsBannerCountShow exactly.
     * Example: with a value of 3, the third tap shows a banner. When no config is cached, the
     * counter just keeps rising.
     */
    fun showBannerAdIfNeeded() {
       val binding = mainBinding ?: return
       val config = AdApplication.cachedMyAdModel
       if (config != null && config.adsBannerCountShow == bannerAdsCounter) {
           bannerAdsCounter = 0
           AdsUtils.showMainBannerAd(
               this,
               binding.toolbar
           )
       }
   }


    /**
     * LAST_VIEWED is written for any non-null fragment, even when the switch below returns early.
     * The hide/show pair uses commitNow so that the change is already applied when activeFragment
     * is updated and when callers such as applyPendingDialNumber run right after.
     */
    fun switchFragment(fragment: Fragment?) {

        if(fragment != null) {
            when (fragment) {
                is FavoriteFragment -> preferenceClass.putString(
                    "LAST_VIEWED",
                    "PAGE_FAVORITE"
                )

                is RecentFragment -> preferenceClass.putString(
                    "LAST_VIEWED", "PAGE_RECENT"
                )

                is ContactFragment -> preferenceClass.putString(
                    "LAST_VIEWED",
                    "PAGE_CONTACTS"
                )

                is KeypadFragment -> preferenceClass.putString(
                    "LAST_VIEWED",
                    "PAGE_KEYPAD"
                )

                is SettingFragment -> preferenceClass.putString(
                    "LAST_VIEWED",
                    "PAGE_SETTINGS"
                )
            }
        }



        // A fragment that has not been added yet cannot be shown. Before the initial transaction
        // in onCreate has run, a switch to any other tab is dropped here.
        if (fragment == null || fragment == activeFragment || !fragment.isAdded) return

        // With no active fragment there is nothing to hide, so no transaction is made and
        // activeFragment stays null.
        val current = activeFragment ?: return

        supportFragmentManager.beginTransaction()
            .apply {
                hide(current)
                show(fragment)
            }
            .commitNow()

        activeFragment = fragment

    }

    /**
     * The handler always gets an answer. It receives false at once when no intent can be built or
     * when logging, registering or launching throws; otherwise the result goes through
     * LambdaDispatcher along with the handler. The event name embeds adsFlow as text: for example,
     * a flow of 2 gives "f2_dialog_setdefault", and a null flow gives "fnull_dialog_setdefault".
     */
    fun requestDefaultDialer(handler: (Boolean) -> Any?) {
        val intent = AdsUtils.createDefaultDialerIntent(this)
        if (intent != null) {
            try {
                BlockedContactsUtil.logScreenEvent(
                    this@MainActivity,
                    "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_setdefault",
                    "show"
                )
                // The result callback is registered under the fixed key "requestDefaultDialer" and
                // launched straight away, without a lifecycle owner.
                activityResultRegistry.register("requestDefaultDialer", ActivityResultContracts.StartActivityForResult()) { result -> LambdaDispatcher(8, this, handler).invoke(result) }.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                handler.invoke(false)
            }
        } else {
            handler.invoke(false)
        }
    }

    /**
     * Plays a press pulse. Both axes shrink to 0.8 in 150 ms and then grow back to 1.0 in 150 ms,
     * for 300 ms in total.
     */
    fun moveAnimation(view: View) {
        val animatorSet = AnimatorSet()
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f),
            ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f)
        )
        scaleDown.duration = 150L
        val scaleUp = AnimatorSet()
        scaleUp.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f),
            ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f)
        )
        scaleUp.duration = 150L
        animatorSet.playSequentially(scaleDown, scaleUp)
        animatorSet.start()
    }




    companion object {

        /**
         * Starting value for bannerAdsCounter.
         */
        const val initialValue = 0

        private const val REQUEST_DEFAULT_DIALER = 1001

        /**
         * Lives in the companion, so it is shared across the whole process and outlives a
         * recreated activity. handleIntent sets it, getDialNumber lets the keypad read it, and
         * clearDialNumber empties it.
         */
        private var dialNumber: String = ""

        @JvmStatic
        fun getDialNumber(): String {
            return dialNumber
        }

        @JvmStatic
        fun clearDialNumber() {
            dialNumber = ""
        }

        @JvmStatic
        fun onBottomNavItemSelected(activity: MainActivity, item: MenuItem) {
            when (item.itemId) {


                R.id.btnFavorite -> {
                    activity.bannerAdsCounter++
                    BlockedContactsUtil.logClickAction(activity, "favorites")
                    activity.showBannerAdIfNeeded()
                    activity.switchFragment(activity.favoriteFragment)
                }

                R.id.btnHistory -> {
                    activity.bannerAdsCounter++
                    activity.showBannerAdIfNeeded()
                    BlockedContactsUtil.logClickAction(activity, "recent")
                    activity.switchFragment(activity.recentFragment)
                }

                R.id.btnContact -> {
                    activity.bannerAdsCounter++
                    activity.showBannerAdIfNeeded()
                    BlockedContactsUtil.logClickAction(activity, "contact")
                    activity.switchFragment(activity.contactListFragment)
                }

                R.id.btnDialer -> {
                    activity.bannerAdsCounter++
                    activity.showBannerAdIfNeeded()
                    BlockedContactsUtil.logClickAction(activity, "keypad")
                    activity.switchFragment(activity.keyPadFragment)
                }

                R.id.btnSettings -> {
                    activity.bannerAdsCounter++
                    activity.showBannerAdIfNeeded()
                    BlockedContactsUtil.logClickAction(activity, "settings")
                    activity.switchFragment(activity.settingsFragment)
                }

            }
        }

        @JvmStatic
        fun getRecentFragment(activity: MainActivity): RecentFragment? {
            return activity.recentFragment
        }

        @JvmStatic
        fun enableMarquee(view: View?) {
            if (view == null) return
            if (view is android.widget.TextView) {
                val text = view as android.widget.TextView?
                text!!.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE)
                text.setMarqueeRepeatLimit(-1)
                text.setSingleLine(true)
                text.setSelected(true)
                text.setFocusable(true)
                text.setFocusableInTouchMode(true)
                text.setHorizontallyScrolling(true)
                text.setHorizontalFadingEdgeEnabled(true)
                text.setFadingEdgeLength(20)
                return
            }
            if (view is ViewGroup) {
                val group = view
                val count = group.getChildCount()
                for (i in 0 until count) {
                    enableMarquee(group.getChildAt(i))
                }
            }
        }



        @JvmStatic
        fun getContactListFragment(activity: MainActivity) : ContactFragment? {
            return activity.contactListFragment
        }

        /**
         * The contact list tab while it is shown: its selection mode is left first on back
         * (BackPressHandler kind 2). Null on the other tabs.
         */
        @JvmStatic
        fun getSelectionController(activity: MainActivity): SelectionController? {
            // The returned object reads the fragment's state each time it is called. A missing
            // adapter counts as no selection.
            val fragment = activity.contactListFragment ?: return null
            if (activity.activeFragment !== fragment) return null
            return object : SelectionController {
                override fun isSelectionActive(): Boolean =
                    fragment.getContactAdapter()?.isMultiSelectMode() == true

                override fun exitSelection() {
                    fragment.exitSelection()
                }
            }
        }

        /** The recent calls tab while it is shown takes the back press to leave its selection. */
        @JvmStatic
        fun getBackPressConsumer(activity: MainActivity): BackPressConsumer? {
            // Null unless the recent tab is the visible one, so on every other tab the back press
            // is left to the next handler.
            val fragment = activity.recentFragment ?: return null
            if (activity.activeFragment !== fragment) return null
            return BackPressConsumer { fragment.handleBackPress() }
        }

    }

    /**
     * Declared after the companion, but still set to initialValue when the activity is
     * constructed.
     */
    private var bannerAdsCounter = initialValue
    /**
     * Stays true until the end of the first onResume of this instance. onStart counts a session,
     * and onResume checks the rating dialog, only while it is true.
     */
    private var isAppFreshStart = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Splash screen handling on API 31+ (Android 12+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Installed only on API 31 and above. The exit listener removes the splash view at
            // once, so no exit animation plays.
            val splashScreen = installSplashScreen()
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                // Remove the splash screen view
                splashScreenView.remove()
            }
        }

        // For intents that carry an action, the extras bundle is given the app's class loader so
        // that app Parcelable types in it can be read. Any failure is printed and ignored.
        try{
            val filterAction = intent.action
            if (filterAction != null && filterAction.isNotEmpty()) {
                val filterExtras = intent.extras
                if (filterExtras != null) {
                    filterExtras.classLoader = MainActivity::class.java.classLoader
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val newLoader = this@MainActivity.getSharedPrefs()

        // Language gate. While the language screen has not been shown and remote config says
        // "Yes", this resets the overlay flags, opens LanguageActivity and finishes. Otherwise the
        // screen is marked as shown below, so the gate stays open on later launches even if the
        // config changes.
        if(!newLoader.isLanguageShown()){
            if("Yes".equals(AdApplication.cachedMyAdModel?.adsLanguageShow, ignoreCase = true)){
                // Setting appoverlaystart to false makes the next onCreate skip the overlay check
                // once, since the else branch further down sets it back to true. Setting
                // skipovertime to 1 restores the sentinel that lets the overlay open immediately
                // the next time it qualifies.
                preferenceClass.putBoolean("appoverlaystart", false)
                preferenceClass.putLong(1L, "skipovertime")
                startActivity(
                    Intent(
                        this,
                        LanguageActivity::class.java
                    ).putExtra("isFromSplash", true)
                )
                finish()
                return
            }
        }


        this@MainActivity.getSharedPrefs().markLanguageShown()



        // When the setup redirect fires, the same overlay flags are reset and onCreate returns
        // without inflating anything, leaving mainBinding null. onResume repeats this check on
        // every resume.
        val defaultDialerRedirected = AppHelpers.redirectToSetupIfNeeded(this)
        if (defaultDialerRedirected) {
            preferenceClass.putBoolean("appoverlaystart", false)
            preferenceClass.putLong(1L, "skipovertime")
            return
        }

        // The overlay prompt is considered only when the flag is true and the launch is not a
        // missed-call, shortcut or add-call launch, on a device with telephony that lacks the
        // draw-over-apps permission.
        if(preferenceClass.getBoolean("appoverlaystart", true) && !intent.hasExtra("fromMissedCall")
            && !intent.hasExtra("isShortcut") && !intent.hasExtra("checkAddCall")) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && !Settings.canDrawOverlays(
                    this
                )
            ) {
                // The first qualifying launch only raises skipovercounter from 0 to 1. After that,
                // the stored time decides whether OverlayActivity opens, and the activity finishes
                // whenever it does.
                val counter = preferenceClass.getInt(0, "skipovercounter")

                if (counter >= 1) {
                    val timeMillis =
                        preferenceClass.getLong("skipovertime", 1L)
                    // A stored value of 1 means the overlay has not been shown since the last
                    // reset. In that case it opens now and the current time is stored.
                    if (timeMillis == 1L) {
                        val newTimeMillis = System.currentTimeMillis()
                        preferenceClass.putLong(newTimeMillis, "skipovertime")
                        val intent = Intent(this, OverlayActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    }

                    val twentyFourHoursLater = timeMillis + TimeUnit.HOURS.toMillis(24)
                    val currentTime = System.currentTimeMillis()

                    // Otherwise the overlay opens again only after more than 24 hours. Example: a
                    // stored time of 1,000,000 ms reopens it once the clock passes 87,400,000 ms.
                    if (currentTime > twentyFourHoursLater) {
                        val newTimeMillis = System.currentTimeMillis()
                        preferenceClass.putLong(newTimeMillis, "skipovertime")
                        val intent = Intent(this, OverlayActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    }
                } else {
                    preferenceClass.putInt(counter + 1, "skipovercounter")
                }
            }
        }
        else{
            // Reached when the flag was false or one of the listed extras is present. Setting the
            // flag back to true means a skip lasts for one launch only.
            preferenceClass.putBoolean("appoverlaystart", true)
        }



        // The layout is inflated only once every gate above has passed.
        val binding = NavigationBinding.inflate(layoutInflater)
        mainBinding = binding
        setContentView(binding.root)

        isShortcut = intent.getStringExtra("isShortcut") ?: ""
        checkAddCall = intent.getBooleanExtra("checkAddCall", false)

        // Missed-call launches turn the app-open flag off here. onResume always turns it back on.
        if (intent.hasExtra("fromMissedCall")) {
            AdApplication.isAppOpenEnabled = false
        } else {
            val obFlow = AdApplication.cachedMyAdModel
            if ("yes".equals(obFlow?.adsObFlow,ignoreCase = true)) {
                AdApplication.isAppOpenEnabled = true
            }
        }


        AdsUtils.refreshAds(this@MainActivity)

        preferenceClass.putBoolean("notificationAskOrNot", true)
        BlockedContactsUtil.logFlowView(this, "_f${AdApplication.cachedMyAdModel?.adsFlow}")
        BlockedContactsUtil.logViewWithParent(this)


        // Checking For Update
        val minimumVersion = AdApplication.cachedMyAdModel?.adsAppVersion ?: -1
        if ("Yes".equals(AdApplication.cachedMyAdModel?.adsAppUpDate, ignoreCase = true)) {
            if (AdApplication.application
                    ?.isNetworkAvailable() == true && minimumVersion != -1) {
                // Prompt only when the configured minimum version is above 52
                if (52 < minimumVersion) {

                    if (AdLoader2.getInstance() == null) {
                        AdLoader2.setInstance(
                            AdLoader2(this)
                        )
                    }


                    (AdLoader2.getInstance() ?: AdLoader2(this)).apply {
                        setAdUnitId(AdLoader2.getAdUnitId())
                        setListener { }
                        setErrorHandler(ActionHandler(15))
                        load()
                    }
                }
            }

        }

        val fm = supportFragmentManager

        // Restore path: after a recreation that kept fragments, the five tabs are looked up by the
        // same tags the add transaction below uses. Whichever fragment is not hidden becomes
        // active.
        if (savedInstanceState != null && fm.fragments.isNotEmpty()) {
            favoriteFragment = fm.findFragmentByTag("favoriteFragment") as FavoriteFragment
            recentFragment = fm.findFragmentByTag("historyFragment") as RecentFragment
            contactListFragment =
                fm.findFragmentByTag("contactListFragment") as ContactFragment
            settingsFragment =
                fm.findFragmentByTag("settingsFragment") as SettingFragment
            keyPadFragment = fm.findFragmentByTag("keyPadFragment") as KeypadFragment

            // When every fragment is hidden or none exist, the choice is: contacts for an add-call
            // launch, the keypad on the very first session (with first_session then cleared so
            // later launches get recent), and otherwise recent.
            activeFragment = fm.fragments.firstOrNull { !it.isHidden }
                ?: if (checkAddCall) {
                    contactListFragment
                } else if (preferenceClass.getBoolean("first_session", true)) {
                    preferenceClass.putBoolean("first_session", false)
                    keyPadFragment
                } else {
                    recentFragment
                }
        } else {
            // Fresh path: existing tagged fragments are reused, and any that are missing are
            // created as new ones.
            favoriteFragment = fm.findFragmentByTag("favoriteFragment") as? FavoriteFragment
                ?: FavoriteFragment()
            recentFragment = fm.findFragmentByTag("historyFragment") as? RecentFragment
                ?: RecentFragment()
            contactListFragment =
                fm.findFragmentByTag("contactListFragment") as? ContactFragment
                    ?: ContactFragment()
            settingsFragment =
                fm.findFragmentByTag("settingsFragment") as? SettingFragment
                    ?: SettingFragment()
            keyPadFragment = fm.findFragmentByTag("keyPadFragment") as? KeypadFragment
                ?: KeypadFragment()


            activeFragment = fm.fragments.firstOrNull { !it.isHidden }
                ?: if (checkAddCall) {
                    contactListFragment
                } else if (preferenceClass.getBoolean("first_session", true)) {
                    preferenceClass.putBoolean("first_session", false)
                    keyPadFragment
                } else {
                    recentFragment
                }

            // Each fragment that is not yet added goes into the one container under its fixed tag.
            // All but the active fragment are hidden in the same transaction, so only one is
            // visible when it applies. The transaction is committed only when something was added.
            fm.beginTransaction().apply {
                keyPadFragment?.let { fragment ->
                    if (!fragment.isAdded) {
                        if (activeFragment == keyPadFragment) {
                            add(
                                R.id.fragment,
                                fragment,
                                "keyPadFragment"
                            )
                        } else {
                            add(
                                R.id.fragment,
                                fragment,
                                "keyPadFragment"
                            )
                            hide(fragment)
                        }
                    }
                }
                favoriteFragment?.let { fragment ->
                    if (!fragment.isAdded) {
                        if (activeFragment == favoriteFragment) {
                            add(
                                R.id.fragment,
                                fragment,
                                "favoriteFragment"
                            )
                        } else {
                            add(
                                R.id.fragment,
                                fragment,
                                "favoriteFragment"
                            )
                            hide(fragment)
                        }
                    }
                }
                recentFragment?.let { fragment ->
                    if (!fragment.isAdded) {
                        if (activeFragment == recentFragment) {
                            add(
                                R.id.fragment,
                                fragment,
                                "historyFragment"
                            )
                        } else {
                            add(
                                R.id.fragment,
                                fragment,
                                "historyFragment"
                            )
                            hide(fragment)
                        }
                    }
                }
                contactListFragment?.let { fragment ->
                    if (!fragment.isAdded) {
                        if (activeFragment == contactListFragment) {
                            add(
                                R.id.fragment,
                                fragment,
                                "contactListFragment"
                            )
                        } else {
                            add(
                                R.id.fragment,
                                fragment,
                                "contactListFragment"
                            )
                            hide(fragment)
                        }
                    }
                }
                settingsFragment?.let { fragment ->
                    if (!fragment.isAdded) {
                        if (activeFragment == settingsFragment) {
                            add(
                                R.id.fragment,
                                fragment,
                                "settingsFragment"
                            )
                        } else {
                            add(
                                R.id.fragment,
                                fragment,
                                "settingsFragment"
                            )
                            hide(fragment)
                        }
                    }
                }
                if (!isEmpty) commit()
            }
        }

        val bottomNav = mainBinding?.bottomNav
        // The listener returns true, so the bar always accepts the selection.
        bottomNav?.setOnItemSelectedListener { item -> onBottomNavItemSelected(this, item); true }
        if (bottomNav != null) {
            // Posted so that it runs after layout, when the first child of the bar is its menu
            // view. Each item's icon container is widened to MATCH_PARENT, and items without one
            // are skipped.
            bottomNav.post {
                val menuView =
                    bottomNav.getChildAt(0) as? ViewGroup
                        ?: return@post
                for (i in 0 until menuView.childCount) {
                    val iconContainer =
                        menuView.getChildAt(i).findViewById<ViewGroup?>(R.id.navigation_bar_item_icon_container)
                            ?: continue
                    val lp = iconContainer.layoutParams
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    iconContainer.setLayoutParams(lp)
                }
            }
        }

        // Maps the active fragment to its bar item; the keypad and null both map to the dialer.
        // Selecting the item runs the listener, which also counts a banner tap.
        val selectedItemId = when (activeFragment) {
            favoriteFragment -> R.id.btnFavorite
            recentFragment -> R.id.btnHistory
            contactListFragment -> R.id.btnContact
            settingsFragment -> R.id.btnSettings
            else -> R.id.btnDialer
        }
        bottomNav?.setSelectedItemId(
            selectedItemId
        )
        // This records LAST_VIEWED for the starting tab; the switch itself returns early because
        // the fragment is already active.
        switchFragment(activeFragment)

        // Flush pending fragment transactions
        fm.executePendingTransactions()
        fm.executePendingTransactions()

        // A one-shot request for a starting tab. Values 0, 1 and 2 pick favorites, recent and
        // contacts, and then store 3 so the next launch does not repeat it. The default of -1, and
        // any other value, does nothing.
        when (preferenceClass.getInt(-1, "directcallact")) {
            0 -> {
                preferenceClass.putInt(3, "directcallact")
                switchFragment(favoriteFragment)
                mainBinding?.bottomNav?.setSelectedItemId(R.id.btnFavorite)
            }
            1 -> {
                preferenceClass.putInt(3, "directcallact")
                switchFragment(recentFragment)
                mainBinding?.bottomNav?.setSelectedItemId(R.id.btnHistory)
            }
            2 -> {
                preferenceClass.putInt(3, "directcallact")
                switchFragment(contactListFragment)
                mainBinding?.bottomNav?.setSelectedItemId(R.id.btnContact)
            }
        }




        // Runs in the background. BottomNavListener receives this activity when the fetch
        // completes, after onCreate has already returned.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(BottomNavListener(this))




        // "create_contact" opens AddContactActivity on top of this screen. The other two values
        // switch tabs, after directcallact has been applied and before handleIntent runs.
        if (isShortcut == "create_contact"){
            val intent = Intent(this, AddContactActivity::class.java)
            startActivity(intent)
        }
        else if (isShortcut == "recent_history"){
            switchFragment(recentFragment)
            mainBinding?.bottomNav?.setSelectedItemId(R.id.btnHistory)
        }
        else if (isShortcut == "favourite"){
            switchFragment(favoriteFragment)
            mainBinding?.bottomNav?.setSelectedItemId(R.id.btnFavorite)
        }

        // These are read before handleIntent because it wipes the extras, and the default-dialer
        // check below needs them.
        val isFromOverlay = intent.getBooleanExtra("isFromOverlay", false)
        val hasShortcutExtra = intent.hasExtra("isShortcut")
        val hasAddCallExtra = intent.hasExtra("checkAddCall")

        handleIntent(intent)

        // Registered against this activity's lifecycle. BackPressHandler receives the activity,
        // and on back it can use the selection controller and back-press consumer from the
        // companion.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))


        // Default-dialer prompt. It applies when appstart is true, the launch did not come from
        // the overlay, a shortcut or add-call, skipdefault is set, and the app is not the default
        // dialer. When appstart is false, it is just reset to true, so a skip lasts one launch.
        if (preferenceClass.getBoolean("appstart", true)) {
            if (!isFromOverlay && !hasShortcutExtra
                && !hasAddCallExtra
            ) {
                if (preferenceClass.getBoolean("skipdefault", false)
                    && !AppHelpers.isDefaultDialer(this@MainActivity)
                ) {
                    // Get current value of skipCounter, default to 0
                    val skipCounter = preferenceClass.getInt(
                        0,
                        "skipcounter"
                    )

                    // Check if skipCounter >= 1
                    if (skipCounter >= 1) {
                        // The first qualifying launch only raises skipcounter to 1. After that, a
                        // skiptime of 1 asks right away, and any other stored time asks again only
                        // after more than 24 hours, resetting skiptime to 1 first.
                        val timeMillis =
                            preferenceClass.getLong("skiptime", 1L)

                        // If timeMillis == 1, show requestDefaultDialer
                        if (timeMillis == 1L) {
                            requestDefaultDialer(DefaultDialerCallback(this, 1))
                        } else {
                            // If timeMillis is not 1, check if 24 hours have passed
                            val twentyFourHoursLater =
                                timeMillis + TimeUnit.HOURS.toMillis(24) // 24 hours in milliseconds
                            val currentTime = System.currentTimeMillis()

                            // Show requestDefaultDialer only if the current time is after 24 hours
                            if (currentTime > twentyFourHoursLater) {
                                preferenceClass.putLong(
                                    1L,
                                    "skiptime"
                                )
                                requestDefaultDialer(DefaultDialerCallback(this, 0))
                            }
                        }
                    } else {

                        // Increment skipCounter by 1 and store it
                        preferenceClass.putInt(skipCounter + 0x1, "skipcounter")
                    }
                }
            }
        } else {
            preferenceClass.putBoolean("appstart", true)
        }


    }


    /**
     * When a result arrives with request code 1001, the setup redirect check runs again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DEFAULT_DIALER) {
            AppHelpers.redirectToSetupIfNeeded(this)
        }
    }


    /**
     * An instance that is already running handles the new intent directly. setIntent is not
     * called, so getIntent() still returns the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()


        // When the setup redirect fires, the rest of resume is skipped, and isAppFreshStart stays
        // true until a later resume gets past this point.
        if(AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mainBinding?.let {
            AdsUtils.showMainBannerAd(
                this,
                it.toolbar
            )
        }
        settingsFragment?.updateThemeLabel()
        // Turned back on at every resume that passes the redirect check, which undoes the
        // missed-call switch-off from onCreate.
        AdApplication.isAppOpenEnabled = true

        // Check If Dialog has been shown before.
        if (AdApplication.cachedMyAdModel != null && isAppFreshStart && !hasCheckedRatingDialogInThisSession
            && !preferenceClass.getBoolean("rating_dialog_shown", false)) {

            // adsReview lists session numbers separated by commas. Example: "3, 7,x,0" parses to
            // [3, 7], because "x" is not a number and 0 is not positive. The dialog is chosen only
            // when the stored session count is in that list, and rating_dialog_shown is then set.
            // An empty value or "None" turns it off.
            val sessionList = AdApplication.cachedMyAdModel?.adsReview


            val shouldShowDialog = if (
                !sessionList.isNullOrEmpty() &&
                sessionList != "None" &&
                !preferenceClass.getBoolean("rating_dialog_shown", false)
            ) {

                // parsed integer list
                val list = try {
                    sessionList.split(",")
                        .map { it.trim() }
                        .filter(String::isNotEmpty)
                        .mapNotNull { it.toIntOrNull() }
                        .filter { it > 0 }
                } catch (e: Exception) {
                    emptyList()
                }

                if (list.isNotEmpty()) {
                    val matched = list.contains(
                        preferenceClass.getInt(0, "app_session_count")
                    )
                    if (matched) {
                        preferenceClass.putBoolean("rating_dialog_shown", true)
                    }
                    matched
                } else {
                    false
                }

            } else {
                false
            }

            if (shouldShowDialog) {
                if (!preferenceClass.getBoolean("review_submitted", false)) {
                    // The dialog work is posted 300 ms later, and only while no review has been
                    // submitted.
                    mainBinding?.root?.postDelayed(DispatchRunnable(this, 20), 300)
                }
            }
            // Mark session as checked to prevent re-checking
            hasCheckedRatingDialogInThisSession = true

        }
        // Cleared after the first resume of this instance that gets past the redirect check,
        // whether or not the rating check ran.
        isAppFreshStart = false

    }



    /**
     * onStart runs before onResume. On a fresh start it raises app_session_count by one, but
     * stores the new value only when the active network has validated internet, so offline
     * launches do not count. Example: a stored 2 becomes 3 when connected, and a list of [3] in
     * onResume then matches.
     */
    override fun onStart() {
        super.onStart()

        if (isAppFreshStart) {
            // Count the session for the rating dialog

            val appSessionCount = preferenceClass.getInt(0, "app_session_count") + 1

            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

            if (isConnected) {
                preferenceClass.putInt(appSessionCount, "app_session_count")
            }

            // Reset on every fresh start, so the flag only blocks a second check within a single
            // start; the next fresh start can match again.
            preferenceClass.putBoolean("rating_dialog_shown", false)

        }

    }

}
