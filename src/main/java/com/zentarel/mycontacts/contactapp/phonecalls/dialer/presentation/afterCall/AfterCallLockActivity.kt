/*
 * Shows a post-call screen that can appear over the lock screen, filled from either a live phone
 * number or a saved call record. onCreate sets the lock-screen window flags and dismisses the
 * keyguard when the launcher reports a locked screen. It then inflates the binding, records itself
 * in the companion, logs how it was opened and builds a four-tab pager. It fills the header either
 * by starting AfterCallLockRoutine on the IO dispatcher or by decoding a HistoryEntity from JSON.
 * The companion keeps the current screen so loadCallerImage can reach its binding; onDestroy and
 * onAfterCallBack clear it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener as OnButtonClick
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.ActivityAwareFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallLockPhotoLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallLockRoutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.AfterCallTabListener
import androidx.core.view.WindowInsetsControllerCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AfterCallBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.SystemCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import androidx.core.view.WindowCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.ActivityHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.imageSize
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AfterCallLockActivity : Hilt_AfterCallLockActivity() {


    companion object {
        /**
         * Static reference to the newest screen. It is set in onCreate after the binding exists,
         * and cleared by onDestroy (only when it still points at that screen) or by
         * onAfterCallBack.
         */
        private var mActivity: AfterCallLockActivity? = null
        val instance: AfterCallLockActivity?
            get() = mActivity

        /**
         * Does nothing while the activity's binding is still null. Both the placeholder and the
         * error image are the default profile drawable, so a null or failing Uri leaves that
         * drawable showing. The image is sized to an imageSize square, and exceptions thrown while
         * building the request are only printed.
         */
        fun loadCallerImage(activity: AfterCallLockActivity, mobileImageUrl: Uri?) {
            try {
                activity.binding?.let { itBinding ->
                    Glide.with(activity).load(mobileImageUrl)
                        .placeholder(R.drawable.ic_user_profile_drawable)
                        .error(R.drawable.ic_user_profile_drawable)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .fitCenter()
                        .override(imageSize, imageSize)
                        .dontAnimate()
                        .into(itBinding.profileImage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        const val DEFAULT_FLAG2 = 0
    }

    /**
     * Null until onCreate inflates it; later uses go through ?. or let, so calls made before
     * inflation do nothing.
     */
    var binding: AfterCallBinding? = null
        private set
    /**
     * Taken from the "phoneNumber" extra, and empty when the extra is missing; an empty value
     * sends onCreate down the saved-record path.
     */
    var phoneNumber = ""
        private set
    @Inject
    lateinit var constant: BlockedContactsUtil
    /**
     * Lazy, so it is computed only on first access, which happens only when the screen was opened
     * from a notification; the value is then cast to KeyguardManager.
     */
    private val mKeyguardDelegate = lazy(TaskRunner(this, 14))
    private var myRefresh = false
    /**
     * Formats the current wall-clock time as 12-hour time with AM/PM in the default locale, for
     * example 14:05 becomes "02:05 PM". It is used when no call record supplies a date.
     */
    fun updateTime() {
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val timeText = sdf.format(Date())
        binding?.let {
            val textView: TextView? = it.timeText
            textView?.text = timeText
        }
    }


    fun makeCall(view: View) {
        // The number comes from BlockedContactsUtil, set in onCreate from the extra or the record;
        // while it is empty the tap does nothing.
        if (BlockedContactsUtil.getCallNumber().isNotEmpty()) {
            BlockedContactsUtil.logClickAction(this, "call")
            PhoneCallUtils.startCallToNumber(this, BlockedContactsUtil.getCallNumber(), -1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These helpers run only on O_MR1 and later, but the window flags below are added on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ActivityHelper.setAfterCallShowWhenLocked(this)
            ActivityHelper.turnScreenOnAfterCall(this)
        }
        @Suppress("DEPRECATION") window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        val isScreenLocked = intent.getBooleanExtra("isScreenLocked", false)
        Log.d("AfterCallScreen", "Is screen locked: $isScreenLocked")

        // Dismiss keyguard if screen is locked
        if (isScreenLocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            try {
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                SystemCompat.dismissKeyguardAfterCall(
                    keyguardManager, this
                )
            } catch (e: Exception) {
                Log.e("AfterCallScreen", "Error dismissing keyguard", e)
            }
        }
        val decorView = window.decorView
        // Draws edge to edge. Bar icons are set dark unless the night bits equal
        // UI_MODE_NIGHT_YES, so UI_MODE_NIGHT_NO and UNDEFINED both count as light mode.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        val i = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isLightMode = (i != -1) && (i != Configuration.UI_MODE_NIGHT_YES)
        windowInsetsController.setAppearanceLightStatusBars(isLightMode)
        windowInsetsController.setAppearanceLightNavigationBars(isLightMode)
        binding = AfterCallBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Set after the binding is inflated, so loadCallerImage called through instance finds a
        // view to load into.
        mActivity = this
        BlockedContactsUtil.logViewWithParent(this)
        binding?.root?.keepScreenOn = true
        // Clearing the shared number lets MobStateReceiver capture a fresh one for the next call,
        // since it writes callerNumber only while it is empty.
        MyApplication.callerNumber = ""
        phoneNumber = intent.getStringExtra("phoneNumber") ?: ""
        val userClicked =
            intent.getBooleanExtra("isFromNotification", false)
        // Opened from a notification, the entry is logged as "from_lock" or "from_noti" depending
        // on whether the keyguard is still locked; any other launch logs "from_per".
        if (userClicked) {
            val keyguardManager =
                mKeyguardDelegate.value as KeyguardManager
            if (keyguardManager.isKeyguardLocked) {
                BlockedContactsUtil.logScreenAction(
                    this, "from_lock"
                )
            } else {
                BlockedContactsUtil.logScreenAction(
                    this, "from_noti"
                )
            }
            try {
                // "fromNotify" carries the id of the notification that opened this screen, and -1
                // means there was none. Cancelling it removes the notification once the screen is
                // shown.
                val notificationId = intent.getIntExtra("fromNotify", -1)
                if (notificationId != -1) {
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            BlockedContactsUtil.logScreenAction(
                this, "from_per"
            )
        }


        binding?.let { itBinding ->
            val adapter = ActivityAwareFragment(supportFragmentManager, this)
            val viewPager = itBinding.viewPager
            viewPager.adapter = adapter
            val tabLayout = itBinding.tabLayout
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(AfterCallTabListener(this, 1))
            val iconArr = intArrayOf(
                R.drawable.icon_after_recent,
                R.drawable.icon_after_contacts,
                R.drawable.icon_after_messages,
                R.drawable.icon_after_info
            )
            // The indexes 0..3 match the four icons; a missing tab is skipped rather than
            // throwing.
            for (i in 0..3) {
                val tabAt = tabLayout.getTabAt(i)
                if (tabAt != null) {
                    tabAt.setIcon(iconArr[i])
                }
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 4))
        binding?.let { itBinding ->
            itBinding.buttonApp.setOnClickListener(OnButtonClick(this, 5))
        }


        if (phoneNumber.isNotEmpty()) {
            updateTime()
            // Stored so makeCall dials this number; the routine then runs off the main thread.
            BlockedContactsUtil.setCallNumber(phoneNumber)
            lifecycleScope.launch(Dispatchers.IO) { AfterCallLockRoutine(this@AfterCallLockActivity)() }
        } else {
            val syncedHistoryJson =
                intent.getStringExtra("history_entity_json")
            // Null when the "history_entity_json" extra is absent, which leads to the
            // private-number fallback.
            val lastHistoryItem: HistoryEntity? = syncedHistoryJson?.let {
                Gson().fromJson(
                    it, HistoryEntity::class.java
                )
            }

            if (lastHistoryItem != null) {

                binding?.let { itBinding ->
                    itBinding.appNameText.text =
                        lastHistoryItem.contactName ?: lastHistoryItem.phoneNumber
                }


                binding?.let { itBinding ->
                    itBinding.callStatusText.text = when (lastHistoryItem.callType) {
                        CallLog.Calls.INCOMING_TYPE -> "Incoming Call"
                        CallLog.Calls.OUTGOING_TYPE -> "OutGoing Call"
                        CallLog.Calls.MISSED_TYPE -> "Missed Call"
                        CallLog.Calls.REJECTED_TYPE -> "Rejected Call"
                        CallLog.Calls.BLOCKED_TYPE -> "Blocked Call"
                        else -> "UnKnown Call"
                    }
                }


                // The photo is fetched only when the record links to a contact; otherwise the
                // default profile drawable stays.
                if (lastHistoryItem.contactId != null) {
                    lifecycleScope.launch(Dispatchers.IO) { AfterCallLockPhotoLoader(this@AfterCallLockActivity, lastHistoryItem).load() }
                }

                BlockedContactsUtil.setCallNumber(lastHistoryItem.phoneNumber)

                binding?.llDuration?.visibility = View.VISIBLE
                // Turns the duration in seconds into HH:MM:SS. For example, 3725 gives hours
                // 3725/3600 = 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, so "01:02:05".
                binding?.let { itBinding ->
                    itBinding.callInfoText.text = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.SECONDS.toHours(
                            lastHistoryItem.callDuration.toInt().toLong()
                        ),
                        TimeUnit.SECONDS.toMinutes(
                            lastHistoryItem.callDuration.toInt().toLong()
                        ) % 60,
                        lastHistoryItem.callDuration.toInt() % 60
                    )
                }



                binding?.let { itBinding ->
                    val pattern =
                        if (DateFormat.is24HourFormat(this)) "HH:mm" else "h:mm a"
                    itBinding.timeText.text = SimpleDateFormat(
                        pattern, getSharedPrefs().selectedLanguage.let { tag ->
                            Locale(
                                tag
                            )
                        }
                    ).format(lastHistoryItem.callDate)
                }

                // Runs after the earlier assignment and also treats an empty contactName as
                // missing, so a blank name shows the phone number.
                val appName = when {
                    !lastHistoryItem.contactName.isNullOrEmpty() -> lastHistoryItem.contactName
                    else -> lastHistoryItem.phoneNumber
                }
                binding?.let { itBinding ->
                    itBinding.appNameText.text = appName
                }
            } else {
                // With neither a number nor a record, the screen shows the current time and the
                // private-number label.
                updateTime()
                binding?.let { itBinding ->
                    itBinding.appNameText.text = getString(R.string.contact_private_number)
                }
            }


        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps the reference when a newer screen has already replaced this one
        // before this one is destroyed.
        if (mActivity === this) {
            mActivity = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is skipped when no screen is tracked or the tracked screen is finishing or
        // destroyed. The third argument passes whether the intent has the "isFromNotification" key
        // at all, not its value.
        if (mActivity == null || mActivity?.isFinishing == true || mActivity?.isDestroyed == true) {
            return
        }
        binding?.let { itBinding ->
            AdsUtils.showLargeBannerAd(
                itBinding.nativeSmall,
                this,
                intent.hasExtra("isFromNotification"),
                false
            )
        }

    }

    /**
     * Back through BackPressHandler kind 4, run before the screen finishes: the closing screen
     * stops being the tracked instance.
     */
    fun onAfterCallBack() {
        mActivity = null
    }

}
