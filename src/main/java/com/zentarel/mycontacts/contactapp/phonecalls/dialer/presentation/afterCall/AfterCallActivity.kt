/*
 * Shows the after-call screen, either for a call that just ended or for a call history entry
 * passed in as JSON. The number arrives in the "phoneNumber" extra; without it, the screen fills
 * its header from a HistoryEntity that Gson decodes. Both paths store the number in
 * BlockedContactsUtil, where makeCall later reads it. A static reference to the live instance is
 * set in onCreate and cleared in onDestroy or onAfterCallBack. onResume checks that reference
 * before it shows the banner. Screen-view events are logged once from onCreate and at most once
 * more on the first unlocked window focus.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import androidx.core.view.WindowInsetsControllerCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.ActivityAwareFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallTabListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallPhotoLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.showAfterCallCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AfterCallBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener as ViewClickListener
import androidx.core.view.WindowCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.imageSize
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class AfterCallActivity : Hilt_AfterCallActivity() {

    @Inject
    lateinit var tracker: BlockedContactsUtil


    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Holds an Activity in a static field, so it must be cleared when the screen closes;
         * onDestroy and onAfterCallBack both do that.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentActivity: AfterCallActivity? = null

        /**
         * Loads the photo into the round profile view at imageSize by imageSize pixels, with the
         * default user drawable while loading and on failure. If the binding is null, nothing
         * happens; any exception is printed, not thrown.
         */
        @JvmStatic
        fun loadProfileImage(activity: AfterCallActivity, uri: Uri) {
            try {
                activity.binding?.let { binding ->
                    val request = Glide.with(activity)
                        .load(uri)
                        .placeholder(R.drawable.ic_user_profile_drawable)
                        .error(R.drawable.ic_user_profile_drawable)

                    val options = request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)

                    options.fitCenter()
                        .override(imageSize, imageSize)
                        .circleCrop().into(binding.profileImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Returns the registered instance, or null before any onCreate and after onDestroy or
         * onAfterCallBack has cleared it.
         */
        @JvmStatic
        fun getActivity(): AfterCallActivity? {
            return currentActivity
        }
    }

    /**
     * Lazy, so the system service is looked up only after the Activity has a context, not while
     * the object is being built.
     */
    private val keyguard by lazy {
        getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }
    /**
     * Set the first time trackScreenView(true) runs, so focus changes log the resume view at most
     * once per instance.
     */
    private var myRefresh = false

    var binding: AfterCallBinding? = null

    /**
     * Empty until onCreate reads the extra; other classes can read it but only this class writes
     * it.
     */
    var phoneNumber: String
        private set

    init {
        phoneNumber = ""
    }

    // The public property's own getter is getBinding(); a second one would clash on the JVM.
    /*
    fun getBinding(): AfterCallBinding? {
        return binding
    }
    */


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        val decorView = window.decorView

        // Draws edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val insetsController = WindowInsetsControllerCompat(window, decorView)
        // `and` binds tighter than `!=`, so the night-mode bits are masked first; the bars use
        // light appearance unless those bits equal 0x20.
        val isLightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != 0x20

        insetsController.setAppearanceLightStatusBars(isLightMode)
        insetsController.setAppearanceLightNavigationBars(isLightMode)

        binding = AfterCallBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Set before the coroutines below start, so getActivity() returns this screen from then
        // until it is cleared.
        currentActivity = this

        BlockedContactsUtil.logViewWithParent(this)
        binding?.root?.keepScreenOn = true

        // Clears the shared caller number held on MyApplication each time this screen is created.
        MyApplication.callerNumber = ""
        phoneNumber = intent.getStringExtra("phoneNumber") ?: ""

        binding?.let { binding ->
            val adapter =
                ActivityAwareFragment(supportFragmentManager, this)

            val pager = binding.viewPager
            pager.adapter = adapter

            val tabs = binding.tabLayout
            tabs.setupWithViewPager(pager)

            pager.addOnPageChangeListener(AfterCallTabListener(this, 0))

            val pagerIcons = intArrayOf(
                R.drawable.icon_after_recent,
                R.drawable.icon_after_contacts,
                R.drawable.icon_after_messages,
                R.drawable.icon_after_info
            )

            // Covers the four icon entries; any index the pager does not create returns a null tab
            // and is skipped.
            for (j in 0..3) {
                val tab = tabs.getTabAt(j)
                if (tab != null) {
                    tab.setIcon(pagerIcons[j])
                }
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 3)
        )

        binding?.buttonApp?.setOnClickListener(
            ViewClickListener(
                this, 4
            )
        )
        // Logs the first, non-resume view; the resume variant comes later from
        // onWindowFocusChanged.
        trackScreenView(false)

        // A non-empty "phoneNumber" extra takes the just-ended-call path; otherwise the history
        // JSON extra is used.
        if (phoneNumber.isNotEmpty()) {
            updateTime()

            BlockedContactsUtil.setCallNumber(phoneNumber)

            // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
            // Activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { showAfterCallCoroutine(this@AfterCallActivity) }
        } else {
            val jsonStr = intent.getStringExtra("history_entity_json")

            val entity: HistoryEntity? = jsonStr?.let {
                Gson().fromJson(it, HistoryEntity::class.java)
            }

            if (entity != null) {
                binding?.appNameText?.text = entity.contactName ?: entity.phoneNumber
                // Maps the stored call type code to a label; codes not listed here, such as 4,
                // show "UnKnown Call".
                binding?.callStatusText?.text = when (entity.callType) {
                    1 -> "Incoming Call"
                    2 -> "OutGoing Call"
                    3 -> "Missed Call"
                    5 -> "Rejected Call"
                    6 -> "Blocked Call"
                    else -> "UnKnown Call"
                }

                if (entity.contactId != null) {
                    // A photo is only looked up when the entry is linked to a contact; otherwise
                    // the layout's default image stays.
                    lifecycleScope.launch(Dispatchers.IO) { AfterCallPhotoLoader(this@AfterCallActivity, entity).load() }
                }

                // Stores the entry's number so that makeCall dials it back.
                BlockedContactsUtil.setCallNumber(entity.phoneNumber)

                binding?.llDuration?.visibility  = View.VISIBLE
                // Formats seconds as hours, minutes and seconds; 3725 gives 1 hour, 62 % 60 = 2
                // minutes and 3725 % 60 = 5 seconds, so "01:02:05".
                binding?.callInfoText?.text = entity.callDuration.toInt().let { seconds ->
                    "%02d:%02d:%02d".format(
                        TimeUnit.SECONDS.toHours(seconds.toLong()),
                        TimeUnit.SECONDS.toMinutes(seconds.toLong()) % 60,
                        seconds % 60
                    )
                }
                // Uses 24-hour or 12-hour form by the device setting, in the language chosen in
                // the app's shared prefs, and shows the call's own time.
                binding?.timeText?.text = SimpleDateFormat(
                    if (DateFormat.is24HourFormat(this)) "HH:mm" else "h:mm a",
                    Locale(this.getSharedPrefs().selectedLanguage)
                ).format(Date(entity.callDate))

                // Unlike the earlier assignment, this also falls back to the number when the name
                // is an empty string, not only when it is null.
                val displayName = if (entity.contactName.isNullOrEmpty()) {
                    entity.phoneNumber
                } else {
                    entity.contactName
                }

                binding?.appNameText?.text = displayName
            } else {
                // With neither a number nor a history entry, the header shows the current time and
                // the private-number label.
                updateTime()
                binding?.appNameText?.text = getString(R.string.contact_private_number)
            }
        }
    }

    /**
     * Logs which way the screen was opened. Opened from a notification, it logs "from_lock" or
     * "from_noti" by keyguard state, then two event names built from the extras. Any notification
     * id passed in "fromLocalNotify" or "fromNotify" is then cancelled. Otherwise it logs
     * "from_per" and two "ac_view_default_" events. With fromResume, "_resume" is appended to each
     * name. For example, an overlay local notification with neither "inOutCheck" nor
     * "isTrackScreenLocked" set logs "ac_view_default_t_ul_noti_io_resume".
     */
    fun trackScreenView(fromResume: Boolean) {
        var notifySuffix: String
        val suffix = if (fromResume) "_resume" else ""

        // "ul" is used when the extra is missing; this value is read only in the non-notification
        // branch.
        val trackLocked: String = intent.getStringExtra("isTrackScreenLocked") ?: "ul"

        if (intent.getBooleanExtra("isFromNotification", false)) {
            if (keyguard.isKeyguardLocked) {
                BlockedContactsUtil.logScreenAction(this, "from_lock$suffix")
            } else {
                BlockedContactsUtil.logScreenAction(this, "from_noti$suffix")
            }
            if (fromResume) {
                notifySuffix = "_resume"
            } else notifySuffix = ""
            // Same extra and default as trackLocked, read again for the notification branch.
            val screenState: String = intent.getStringExtra("isTrackScreenLocked") ?: "ul"

            try {
                // "fromLocalNotify" is checked before "fromNotify"; if neither is present, only
                // the from_lock/from_noti action above is logged.
                if (intent.hasExtra("fromLocalNotify")) {
                    val inOutCheck: String = intent.getStringExtra("inOutCheck") ?: "io"

                    if (intent.getBooleanExtra("isOverlay", false)) {
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_default_lock_noti_$inOutCheck$notifySuffix"
                        )

                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_default_t_" + screenState + "_noti_" + inOutCheck + notifySuffix
                        )
                    } else {
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_lock_noti_$inOutCheck$notifySuffix"
                        )
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_t_$screenState" + "_noti_" + inOutCheck + notifySuffix
                        )
                    }

                    try {
                        // The extra holds the notification id; -1 is the default when no int is
                        // stored, and then nothing is cancelled.
                        intent.getIntExtra(
                            "fromLocalNotify",
                            -1
                        ).let {
                            if (it != -1) {
                                (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                                    it
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                } else if (intent.hasExtra("fromNotify")) {
                    val inOutCheck: String = intent.getStringExtra("inOutCheck") ?: "io"

                    if (intent.getBooleanExtra("isScreenLocked", false)) {
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_lock_$inOutCheck$notifySuffix"
                        )

                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_t_" + screenState + "_" + inOutCheck + notifySuffix
                        )
                    } else {
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_unlock_noti_$inOutCheck$notifySuffix"
                        )
                        AdsUtils.logClickEvent(
                            this,
                            "ac_view_perm_t_" + screenState + "_noti_" + inOutCheck + notifySuffix
                        )
                    }
                    try {
                        intent.getIntExtra(
                            "fromNotify",
                            -1
                        ).let {
                            if (it != -1) {
                                (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                                    it
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            val inOutCheck: String = intent.getStringExtra("inOutCheck") ?: "io"

            BlockedContactsUtil.logScreenAction(this, "from_per$suffix")
            if (intent.getBooleanExtra("isScreenLocked", false)) {
                AdsUtils.logClickEvent(this, "ac_view_default_lock_$inOutCheck$suffix")
            } else {
                AdsUtils.logClickEvent(this, "ac_view_default_unlock_$inOutCheck$suffix")
            }
            AdsUtils.logClickEvent(
                this,
                "ac_view_default_t_$trackLocked" + "_" + inOutCheck + suffix
            )
        }
    }


    /**
     * Always shows the current time in 12-hour "hh:mm a" form in the device locale, unlike the
     * history path, which follows the 24-hour setting and the app language.
     */
    fun updateTime() {
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date()).also {
            binding?.timeText?.text = it
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if this instance is still the registered one, so destroying an older screen
        // does not unregister a newer one.
        if (currentActivity === this) currentActivity = null
    }


    override fun onResume() {
        super.onResume()
        // The check is on the statically registered instance, which may be another
        // AfterCallActivity. It also fails after onAfterCallBack has cleared the reference, and
        // then no banner is shown.
        if (currentActivity != null && !currentActivity!!.isFinishing && (currentActivity == null || !currentActivity!!.isDestroyed)) {
            binding?.apply {
                // True only when the device is unlocked and the screen was opened from a local
                // notification.
                val unlockedLocalNotify = !keyguard.isKeyguardLocked && intent.hasExtra("fromLocalNotify")

                AdsUtils.showLargeBannerAd(
                    nativeSmall,
                    this@AfterCallActivity,
                    intent.hasExtra("isFromNotification"),
                    unlockedLocalNotify
                )
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Waits for focus with the keyguard unlocked, so the resume view is not logged while the
        // screen sits over the lock screen.
        if (hasFocus && !myRefresh && !keyguard.isKeyguardLocked) {
            myRefresh = true
            trackScreenView(true)
        }
    }

    /**
     * Calls back the number stored in BlockedContactsUtil, which is set in onCreate on either
     * path. If the number is empty, nothing is logged or dialed; the View argument is not read.
     */
    fun makeCall(view: View) {
        if (BlockedContactsUtil.getCallNumber().isNotEmpty()) {
            BlockedContactsUtil.logClickAction(this, "call")
            PhoneCallUtils.startCallToNumber(
                this,
                BlockedContactsUtil.getCallNumber(),
                -1
            )
        }
    }

    /**
     * Back through BackPressHandler kind 3, run before the screen finishes: the closing screen
     * stops being the tracked instance, so getActivity() no longer hands it out.
     */
    fun onAfterCallBack() {
        currentActivity = null
    }

}
