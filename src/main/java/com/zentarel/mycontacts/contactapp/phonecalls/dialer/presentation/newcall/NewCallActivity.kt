/*
 * Drives the in-call screen from CallManager's state: no call, a single CallHolder, or a CallPair
 * of an active and a held call. It maps Android telecom call states onto the incoming and ongoing
 * panels, the chronometer text, button enablement and the audio-route indicator. onCreate wakes
 * and unlocks the screen, wires the buttons and registers callCallback as a CallManager listener,
 * and onDestroy removes it again. onResume and onNewIntent re-run refreshCallUi, which calls
 * updateCallButtons, updateCallLayout, updateCallStatus, updateCallerInfo and updateSpeakerRoute.
 * These share the binding, lastImage, schemeSpecificPart and the proximity wake lock kept in the
 * companion object. Ending runs endCallFlow, then handleCallEnd, then finishActivity, and flags on
 * each step make a repeated end finish only once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.telecom.Call
import android.telephony.SmsManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.AudioRoute
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.BitmapLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallPair
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.NoCall
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.StreamUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.SpeakerOptionListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.PhoneAccountLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallScreenBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialpad.DialerController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.SensorUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.ActivityHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.initializeActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.refreshActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.AvatarBitmapSetter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.CallDurationUpdater
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.loadCallLog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.loadPhoneAccount
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.DefaultAvatarSetter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.InCallActionListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.NewCallBinder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.CallButtonsController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeCallController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.IncomingCallAnimator
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SlideCallController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeAnswerController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.QuickReplyBottomSheet
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.getAudioManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.getPowerManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.hide
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Hilt injects the two lateinit fields below during super.onCreate, so neither may be read before
 * onCreate has called its super.
 */
@AndroidEntryPoint
class NewCallActivity :  Hilt_NewCallActivity() {

    @Inject
    lateinit var dependencies: PhoneAccountLoader

    /**
     * Read only by applyTheme, for the SELECTED_COLOR_CALL theme key and the SWAP_BUTTONS flag.
     */
    @Inject
    lateinit var preferenceClass: PhoneCallPrefs

    /**
     * Loaded on first use in updateSpeakerRoute, together with speakerOnDrawable, and reused for
     * every later route change.
     */
    private var bluetoothDrawable: Drawable? = null
    private var callContactAvatarHelper: BitmapLoader? = null
    /**
     * Written only through setCallDuration; handleCallEnd treats any value above zero as a reason
     * to remove the whole task when finishing.
     */
    private var callDuration = 0
    private var dialerController : DialerController? = null
    /**
     * Set by the first finishActivity call so later calls return at once; isCallEnded is a
     * separate flag that guards the teardown in endCallFlow.
     */
    private var hasEnded = false
    private var isCallEnded = false
    private var isConfCLicked = false
    /**
     * Local mute flag flipped by toggleMicrophone; updateSpeakerRoute also reads it so the mute
     * icon tint stays in step after route changes.
     */
    private var isMicrophoneOff = false
    /**
     * Recomputed on every updateSpeakerRoute; toggleSpeaker reads it when no Bluetooth route is
     * available, to pick the opposite route.
     */
    private var isSpeakerOn = false
    /**
     * Short-lived lock taken in onCreate; onDestroy releases it only while it is still held,
     * because its 5000 ms timeout may already have released it.
     */
    private var screenOnWakeLock: PowerManager.WakeLock? = null
    var simImage: Drawable? = null
    var simName: String? = null
    private var speakerOnDrawable: Drawable? = null
    /**
     * Each applyTheme call builds at most one of these five controllers, chosen by the stored
     * theme; onResume and onPause act on theme1 alone.
     */
    private var theme1: SwipeCallController? = null
    private var theme2: SwipeAnswerController? = null
    private var theme3: IncomingCallAnimator? = null
    private var theme4: CallButtonsController? = null
    private var theme5: SlideCallController? = null
    /**
     * Number part of the displayed call's handle URI, set in updateCallerInfo; sendSmsMessage uses
     * it as the SMS destination.
     */
    var schemeSpecificPart: String? = ""
        private set

    // Lazy view binding
    val binding : CallScreenBinding by lazy { NewCallBinder(this, 6).invoke() as CallScreenBinding }
    /**
     * Bound to the main looper so the duration task posted from updateCallButtons runs on the UI
     * thread; onDestroy clears all of its pending work.
     */
    private val callDurationHandler = Handler(Looper.getMainLooper())
    /**
     * Request code sent with the SEND_SMS permission request in showQuickReply.
     */
    private val SMS_PERMISSION_CODE = 101
    /**
     * Tag for what the avatar shows: "-1" before anything is set, "default" for the fallback,
     * "conference" after markConferenceImage, otherwise the image string from loadCallerImage.
     * Comparing against it skips re-setting the same avatar and gates the conference footer.
     */
    var lastImage: String = "-1"
        private set
    /**
     * Numbers whose call-log load has already started in updateCallButtons, so each number
     * triggers loadCallLog at most once per activity instance.
     */
    private val callMap = HashMap<String, Boolean>()
    /**
     * Added to CallManager's listeners at the end of onCreate and removed in onDestroy.
     */
    private val callCallback = ActivityHolder(this)
    private val updateCallDurationTask = CallDurationUpdater(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here even when the no-call check below closes the activity
        // straight away.
        setContentView(binding.root)
        try {
            // Lets the call screen appear over the lock screen and wake the display on API 27 and
            // higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
            }
            val decorView = window.decorView
            // Hides the navigation bar with the legacy system UI flag; onResume hides it again
            // through WindowInsetsControllerCompat.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        catch (e1: Exception) {
            e1.printStackTrace()
        }

        // With no call tracked there is nothing to show, so the activity closes before it wires
        // listeners or takes wake locks.
        if (CallManager.getState() == NoCall.INSTANCE) {
            finish()
            return
        }

        BlockedContactsUtil.logViewWithParent(this)
        try {
            // Both requests load the same drawable into the background; only the API 28+ branch
            // also sets it as the error image.
            if (Build.VERSION.SDK_INT < 28) {
                Glide.with(this)
                    .load(R.drawable.img_back_call)
                    .placeholder(R.drawable.img_back_call)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(binding.backgroundImage)
            } else {
                Glide.with(this)
                    .load(R.drawable.img_back_call)
                    .placeholder(R.drawable.img_back_call)
                    .error(R.drawable.img_back_call)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(binding.backgroundImage)
            }
        } catch (e2: Exception) {
            // Fall back to the plain resource when the image request fails
            try {
                binding.backgroundImage.setImageResource(R.drawable.img_back_call)
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }

        // Created before the listeners are wired, because loadCallerImage and toggleDialer
        // dereference these helpers.
        callContactAvatarHelper = BitmapLoader(this)
        dialerController = DialerController(this)

        val binding = binding
        binding.keypadButton.setOnClickListener(InCallActionListener(this,0))
        binding.holdButton.setOnClickListener(InCallActionListener(this,1))
        binding.topBar.toolbarLayout.setOnClickListener(ClickDispatcher(13, this, binding))
        binding.speakerButton.setOnClickListener(InCallActionListener(this,2))
        binding.muteButton.setOnClickListener(InCallActionListener(this,3))
        binding.addCallButton.setOnClickListener(InCallActionListener(this,4))
        binding.endCallButton.setOnClickListener(InCallActionListener(this,5))
        binding.contactsButton.setOnClickListener(InCallActionListener(this,6))
        binding.historyButton.setOnClickListener(InCallActionListener(this,7))
        binding.voicemailButton.setOnClickListener(InCallActionListener(this,8))

        val audioManager = this.getAudioManager()
        // Mode 2 is AudioManager.MODE_IN_CALL; endCallFlow sets it back to 0 (MODE_NORMAL) when
        // the call ends.
        audioManager.mode = 2

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(6815872)
        }

        // From API 26 the keyguard is asked to dismiss itself; older releases use
        // FLAG_DISMISS_KEYGUARD instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }

        // A full wake lock with a 5000 ms timeout turns the screen on briefly and then releases
        // itself, even if onDestroy never runs.
        try {
            val powerManager =
                this.getPowerManager()
            @Suppress("DEPRECATION")
            val lock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "com.zentarel.my.contacts:full_wake_lock"
            )
            screenOnWakeLock = lock
            lock?.acquire(5000L)
        } catch (e3: Exception) {
            e3.printStackTrace()
        }

        // Registered last, only after the no-call check has passed; updateCallerInfo then fills in
        // the current call straight away.
        CallManager.getListeners().add(callCallback)
        updateCallerInfo(CallManager.getCall())
    }

    /**
     * Holds a proximity screen-off wake lock so the display goes dark near the ear. It does
     * nothing after setPhoneCallEnded(true), or while the shared lock is still held, so repeated
     * state updates keep at most one held lock. Each new lock times out after 60 × 60 × 1000 = 3
     * 600 000 ms, one hour.
     */
    fun acquireProxySensor() {
        try {
            if (!isPhoneCallEnded) {
                val wakeLock = proxySensor
                if (wakeLock != null && wakeLock.isHeld) {
                    return
                }
                val powerManager =
                    this.getPowerManager()
                @Suppress("DEPRECATION")
                val lock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "com.zentarel.my.contacts:wake_lock"
                )
                proxySensor = lock
                lock?.acquire(60L * 60L * 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The footer shows only when asked to and the avatar tag is "conference"; toggleDialer hides
     * it while the dialer is open and asks for it again on close.
     */
    fun setConferenceVisible(z: Boolean) {
        binding.topBar.footerLayout.visibility = if (z && lastImage == "conference") View.VISIBLE else View.GONE
    }

    /**
     * Call state may have changed while the screen was paused, so the UI is rebuilt; theme1's
     * incoming animation restarts only if the incoming panel is showing.
     */
    override fun onResume() {
        super.onResume()
        refreshCallUi()
        if (binding.incomingCallHolder.visibility == View.VISIBLE) {
            theme1?.showIncomingCall()
        }

        // Pre-Q devices and any read failure give 0, so the navigation bar is hidden in those
        // cases as well.
        val z = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Secure.getInt(contentResolver, "navigation_mode")
            } else {
                0
            }
        } catch (e: Exception) {
            Log.e("NavigationModeUtil", "Error reading navigation mode: ${e.message}")
            0
        }

        // 2 is gesture navigation; otherwise the navigation bar is hidden
        if (z != 2) {
            val window = window
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets -> ViewCompat.onApplyWindowInsets(v, insets) }
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Builds the incoming-call controller for the theme in SELECTED_COLOR_CALL, defaulting to
     * "theme0". theme0 and unknown values both use SwipeCallController and build it only when
     * theme1 is still null, while theme1 to theme4 build a fresh controller on every call.
     * SWAP_BUTTONS reaches only the theme2 and theme3 controllers. updateCallLayout and
     * updateCallButtons run this whenever they show the incoming panel.
     */
    fun applyTheme() {
        val currentTheme =
            preferenceClass.getStringWithDefault("SELECTED_COLOR_CALL", "theme0")
        val swapButtons =
            preferenceClass.getBoolean("SWAP_BUTTONS", false)

        when (currentTheme) {
            "theme0" -> {
                if (theme1 == null) {
                    theme1 = SwipeCallController(
                        false,
                        this,
                        binding.callerAvatar,
                        NewCallBinder(this,7),
                        NewCallBinder(this,10)
                    )
                }
            }

            "theme1" -> {
                theme2 = SwipeAnswerController(
                    false,
                    this,
                    binding.avatarView,
                    NewCallBinder(this,11),
                    NewCallBinder(this,12)
                )
            }

            "theme2" -> {
                theme3 = IncomingCallAnimator(
                    false,
                    swapButtons,
                    this,
                    binding.keypadView,
                    NewCallBinder(this,0),
                    NewCallBinder(this,1)
                )
            }

            "theme3" -> {
                theme4 = CallButtonsController(
                    false,
                    swapButtons,
                    this,
                    binding.noteView,
                    NewCallBinder(this,2),
                    NewCallBinder(this,3)
                )
            }

            "theme4" -> {
                theme5 = SlideCallController(
                    false,
                    this,
                    binding.actionPanel,
                    NewCallBinder(this,4),
                    NewCallBinder(this,5)
                )
            }

            else -> {if (theme1 == null) {
                theme1 = SwipeCallController(
                    false,
                    this,
                    binding.callerAvatar,
                    NewCallBinder(this,8),
                    NewCallBinder(this,9)
                )
            }}
        }
    }

    /**
     * Keeps addCallButton and contactsButton exclusive: add-call is hidden whenever the contacts
     * button is visible and shown otherwise. Callers therefore run this after they change
     * contactsButton visibility.
     */
    fun toggleDialpad() {
        if (binding.contactsButton.visibility == View.VISIBLE) {
               binding.addCallButton.hide()
            return
        }
        binding.addCallButton.visibility = View.VISIBLE
    }

    /**
     * Closes the screen at most once per instance. With finishAndRemoveTask true it removes the
     * whole task, which getStartIntent opens with FLAG_ACTIVITY_NEW_TASK, but it falls back to
     * finish when the intent has no component. Exceptions are only logged.
     */
    fun finishActivity(finishAndRemoveTask: Boolean) {
        if (hasEnded) return // Prevent double calls

        hasEnded = true

        if (finishAndRemoveTask) {
            try {
                if (intent != null && intent.component != null) {
                    this.finishAndRemoveTask()
                }
                else{
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun resetConferenceClick() {

        isConfCLicked = false
    }

    /**
     * Rejects the current call and decides whether the screen may close. shouldFinish stays true
     * only if every InCallService call is in state 7 (STATE_DISCONNECTED) or 10
     * (STATE_DISCONNECTING). Otherwise it becomes true only when CallUtils reports state 2 for the
     * first call. Example: one disconnected call plus one active call gives false, so the screen
     * stays for the remaining call.
     */
    fun endCallFlow() {
        CallManager.reject()
        SensorUtils.releaseProxySensor()

        val shouldFinish = Ref.BooleanRef()
        shouldFinish.element = true

        // A missing service or an empty list leaves shouldFinish true, and in those cases calls[0]
        // is never read.
        val calls = CallManager.getInCallService()?.calls
        if (calls != null) {
            for (call in calls) {
                if (call.state != 7 && call.state != 10) {
                    shouldFinish.element = false
                }
            }
            if (!shouldFinish.element) {
                shouldFinish.element = CallUtils.getCallState(calls[0]) == 2
            }
        }

        // Second and later calls skip the teardown below and only finish if every call has ended.
        if (isCallEnded) {
            if (shouldFinish.element) finishActivity(true)
            return
        }

        try {
            val audioManager = this.getAudioManager()
            // Returns audio to MODE_NORMAL once per call end, reversing the MODE_IN_CALL set in
            // onCreate.
            audioManager.mode = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isCallEnded = true

        // handleCallEnd reads callDuration and the CallManager state to choose between a plain
        // finish and removing the task.
        runOnUiThread { handleCallEnd(this, shouldFinish) }
    }

    /**
     * Shows the fallback avatar at most once in a row. It stops on a finishing or destroyed
     * activity, or when lastImage already says "default". The tag is set before the dispatcher
     * switch, so a second call made meanwhile returns early. DefaultAvatarSetter then runs on the
     * main dispatcher.
     */
    suspend fun setDefaultImage() {
        if (isFinishing || isDestroyed) return
        if (lastImage == "default") return
        lastImage = "default"

        withContext(Dispatchers.Main, DefaultAvatarSetter(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open dialer; only a press with the dialer closed leaves the screen.
        if (dialerController?.isVisible() == true) {
            toggleDialer()
            return
        }

        BlockedContactsUtil.logClickAction(this, "back")

        super.onBackPressed()
    }

    /**
     * Closes the dialer if it is open, restoring the conference footer and the untinted icon.
     * Otherwise it looks for the first InCallService call in STATE_ACTIVE with no parent, a
     * top-level call rather than a conference participant, and passes it to showDialer; that call
     * may be null. Nothing opens when CallManager.getCall() is null.
     */
    fun toggleDialer() {
        if (dialerController?.isVisible() == true) {
            setConferenceVisible(true)
            dialerController?.hideDialer()
            setIconTint(binding.dialpadIcon, false)
            BlockedContactsUtil.logClickAction(this, "HideDialer")
            return
        }

        val phoneCall = CallManager.getCall()
        var call: Call? = null

        val inCallService = CallManager.getInCallService()
        val callsList = inCallService?.calls
        if(callsList?.isNotEmpty() == true) {

            for (call1 in callsList){
                if(call1.state == Call.STATE_ACTIVE && call1.parent == null) {
                    call =call1
                    break
                }
            }

        }

        if (dialerController?.isVisible() != true && phoneCall != null) {
            setConferenceVisible(false)

            dialerController?.showDialer(call)
            setIconTint(binding.dialpadIcon, true)
            BlockedContactsUtil.logClickAction(this, "ShowDialer")
        }
    }

    /**
     * Sets the tag that setConferenceVisible checks; a later loadCallerImage or setDefaultImage
     * overwrites it.
     */
    fun markConferenceImage() {
        lastImage = "conference"
    }

    /**
     * true tints with the fixed blue #007AFF and false with the dk_white colour resource; it is
     * used for the mute, hold, speaker and dialpad icons.
     */
    fun setIconTint(view: ImageView, z: Boolean) {
        if (z) {
            view.imageTintList = ColorStateList.valueOf(Color.parseColor("#007AFF"))
        } else {
            view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dk_white))
        }
    }

    /**
     * Mirrors the telecom audio route in the speaker button and status text. A null route returns
     * before any change; refreshCallUi passes null when there is no InCallService or no AudioRoute
     * matches. The Bluetooth row shows only while CallManager lists a Bluetooth route.
     */
    fun updateSpeakerRoute(audioRoute: AudioRoute?, fromCallback: Boolean) {
            if (audioRoute == null) return

            setIconTint(binding.muteIcon, isMicrophoneOff)

            this.isSpeakerOn = (audioRoute == AudioRoute.SPEAKER)

            if (CallManager.getAvailableAudioRoutes().contains(AudioRoute.BLUETOOTH)) {

                binding.bluetoothLayout.visibility = View.VISIBLE

            }else{
                binding.bluetoothLayout.visibility = View.GONE
            }

            if (speakerOnDrawable == null) {
                speakerOnDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_speaker)
            }

            if (bluetoothDrawable == null) {
                bluetoothDrawable = AppCompatResources.getDrawable(this, R.drawable.icon_bluetooth)
            }

            // Speaker shows the speaker drawable tinted and Bluetooth shows the Bluetooth drawable
            // tinted. Any other route is untinted, labelled "phone" when the Bluetooth row is
            // visible and "speaker" otherwise.
            if (isSpeakerOn) {
                setIconTint(binding.speakerIcon, true)
                binding.speakerIcon.setImageDrawable(speakerOnDrawable)
                binding.statusText.text = getString(R.string.contact_speaker)
            }
            else if (audioRoute == AudioRoute.BLUETOOTH) {
                setIconTint(binding.speakerIcon, true)
                binding.statusText.text = getString(R.string.contact_bluetooth)
                binding.speakerIcon.setImageDrawable(bluetoothDrawable)
            }
            else {
                setIconTint(binding.speakerIcon, false)
                val phone: String

                if ( binding.bluetoothLayout.visibility == View.VISIBLE  ){
                    phone  = getString(R.string.contact_phone)
                }else{
                    phone  = getString(R.string.contact_speaker)
                }
                binding.statusText.text = phone
                binding.speakerIcon.setImageDrawable(speakerOnDrawable)
            }

            // When fromCallback is true, routes other than speaker and Bluetooth take the
            // proximity lock, and speaker or Bluetooth release it. refreshCallUi passes false only
            // for a single call whose CallUtils state is 2.
            if (fromCallback) {
                if (!isSpeakerOn && audioRoute != AudioRoute.BLUETOOTH) {
                    acquireProxySensor()
                } else {
                    SensorUtils.releaseProxySensor()
                }
            }
    }

    /**
     * Sets endCallButton, contactsButton and historyButton for the current call set. A non-null
     * call, which refreshCallUi sets to the held call of a CallPair, hides the end button and
     * shows the other two in the default branches; null does the opposite. A call whose CallUtils
     * state is 2 also switches to the incoming panel.
     */
    fun updateCallLayout(c0153lv5r: StreamUtils?, call: Call?) {
        val isCallRecurring = call != null

        if (isCallRecurring && call != null && CallUtils.getCallState(call) == 2) {
            updateCallerInfo(call)
            binding.ongoingCallHolder.hide()
            binding.incomingCallHolder.visibility = View.VISIBLE
            applyTheme()
        }

        if (c0153lv5r is CallPair) {
            val calls = CallManager.getCalls()
            // Three calls where one has exactly one child keep the end button hidden, show
            // contacts and history, and return early.
            if (calls.size == 3 && calls.any { it.children.size == 1 }) {

                binding.endCallButton.hide()
                binding.contactsButton.visibility = View.VISIBLE
                binding.historyButton.visibility = View.VISIBLE
                toggleDialpad()

                return
            }

            // Either call in state 3 with a partner holding one child, or both calls in state 4,
            // show only the end button.
            if ((CallUtils.getCallState(c0153lv5r.active) == 3 || CallUtils.getCallState(c0153lv5r.onHold) == 3) && (c0153lv5r.onHold.children.size == 1 || c0153lv5r.active.children.size == 1)) {

                binding.endCallButton.visibility = View.VISIBLE
                binding.contactsButton.hide()
                binding.historyButton.hide()
            } else if (CallUtils.getCallState(c0153lv5r.active) == 4 && CallUtils.getCallState(c0153lv5r.onHold) == 4) {

                binding.endCallButton.visibility = View.VISIBLE
                binding.contactsButton.hide()
                binding.historyButton.hide()
            } else {
                binding.endCallButton.setVisible(!isCallRecurring)
                binding.contactsButton.setVisible(isCallRecurring)
                binding.historyButton.setVisible(isCallRecurring)
            }
        } else {
            // for normal call
            binding.endCallButton.setVisible(!isCallRecurring)
            binding.contactsButton.setVisible(isCallRecurring)
            binding.historyButton.setVisible(isCallRecurring)
        }
        toggleDialpad()
    }


    /**
     * Shows the caller for a call after updateCallStatus has set the chronometer. Calls that
     * CallUtils.isPropertySet flags and that have several children go to initializeActivity and
     * skip the single-caller path. Otherwise the footer is hidden and the number is stored.
     */
    fun updateCallerInfo(call: Call?) {

        val isConference = CallUtils.isPropertySet(call)
        updateCallStatus(call)

        if (isConference && call != null && call.children != null && call.children!!.size > 1) {
            try {
                lifecycleScope.launch { initializeActivity() }
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        binding.topBar.footerLayout.visibility = View.GONE

        // From here on a null call changes nothing beyond the footer that was just hidden.
        if (call == null) return

        var primaryCall: Call? = call
        // A conference with a single remaining participant shows that participant
        if (call.details.hasProperty(Call.Details.PROPERTY_CONFERENCE) &&
            call.children != null &&
            call.children!!.size == 1
        ) {
            primaryCall = call.children!![0]
        }

        // Only a call with a handle updates the stored number and starts loadPhoneAccount on the
        // IO dispatcher; a call without one keeps the previous number.
        if (primaryCall?.details?.handle != null) {
            val number = primaryCall.details?.handle?.schemeSpecificPart
            schemeSpecificPart = number

            if (number != null && !isFinishing && !isDestroyed) {
                lifecycleScope.launch(Dispatchers.IO) { loadPhoneAccount(primaryCall) }
            }
        }

    }

    /**
     * Writes the chronometer from call.state: 1 dialing, 2 ringing, 3 hold, 9 connecting and 10
     * disconnecting set fixed text, and 4 (active) runs the clock. Other states leave the previous
     * text. The clock is stopped first, so only the active branch restarts it. Calls flagged by
     * CallUtils.isPropertySet hide contentLayout on hold or active.
     */
    fun updateCallStatus(call: Call?) {
        var avatarState = 0

        if (call != null) {
            binding.callChronometer.stop()
            avatarState = call.state

            binding.contentLayout.visibility = View.VISIBLE

            if (avatarState != 1) {
                if (avatarState != 2) {
                    if (avatarState != 3) {
                        if (avatarState != 4) {
                            if (avatarState != 9) {
                                if (avatarState == 10) {
                                    binding.callChronometer.text = resources.getString( R.string.contact_disconnecting)
                                }
                            } else {
                                binding.callChronometer.text = resources.getString(R.string.contact_connecting)
                            }
                        } else {
                            if (CallUtils.isPropertySet(call)) {
                                binding.contentLayout.visibility = View.GONE
                            }

                            // The base is moved back by the time already connected. Example:
                            // connected 90 000 ms ago gives base = elapsedRealtime − 90 000, so
                            // the clock starts at 01:30 instead of 00:00. Missing details give
                            // base 0.
                            binding.callChronometer.base = if (call.details == null) 0L
                            else SystemClock.elapsedRealtime() - (System.currentTimeMillis() - call.details.connectTimeMillis)
                            binding.callChronometer.start()
                        }

                    } else {
                        if (CallUtils.isPropertySet(call)) {
                            binding.contentLayout.visibility = View.GONE
                        }
                        binding.callChronometer.text = resources.getString(R.string.contact_hold)
                    }
                } else {
                    binding.callChronometer.text = resources.getString(R.string.contact_ringing)
                }
            } else {
                binding.callChronometer.text = resources.getString(R.string.contact_dialing)
            }
        }
        // Flagged calls with several children refresh through refreshActivity; every other case
        // hides the conference footer.
        if (call != null && CallUtils.isPropertySet(call) && call.children != null && call.children!!.size > 1) {
            try {
                lifecycleScope.launch { refreshActivity() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.topBar.footerLayout.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the whole screen from CallManager.getState(). A CallHolder drives buttons, layout,
     * status and caller info from its one call. A CallPair disables contacts and history and picks
     * which call drives the buttons. The current telecom route then goes to updateSpeakerRoute.
     */
    fun refreshCallUi() {
        val call = CallManager.getState()
        var isDialerVisible = true

        if (call is CallHolder) {
            updateCallButtons(call, call.call)
            updateCallLayout(call, null)

            val currentState = CallUtils.getCallState(call.call)
            // Add-call and end buttons are enabled only for states 3, 4, 7 and 10, and are shown
            // at 0.25 alpha otherwise.
            val shouldEnableEndCallButton =
                currentState == 4 || currentState == 7 || currentState == 10 || currentState == 3
            setEnabledWithAlpha(binding.addCallButton, shouldEnableEndCallButton)
            setEnabledWithAlpha(binding.endCallButton, shouldEnableEndCallButton)

            setIconTint(binding.holdIcon, call.call.state == 3)
            updateCallStatus(call.call)
            updateCallerInfo(call.call)
            isDialerVisible = currentState != 2

        } else {
            if (call is CallPair) {
                setEnabledWithAlpha(binding.contactsButton, false)
                setEnabledWithAlpha(binding.historyButton, false)

                // With neither call in state 7, a held call in state 8 drives the buttons,
                // otherwise the active one does. Once one call reaches 7, the other call drives
                // them. Example: active in 7 and held in 4 passes the held call.
                if (CallUtils.getCallState(call.active) != 7 && CallUtils.getCallState(call.onHold) != 7) {
                    if (CallUtils.getCallState(call.onHold) == 8) {
                        updateCallButtons(call, call.onHold)
                    } else {
                        updateCallButtons(call, call.active)
                    }
                } else if (CallUtils.getCallState(call.active) != 7) {
                    updateCallButtons(call, call.active)
                } else {
                    updateCallButtons(call, call.onHold)
                }

                updateCallStatus(call.active)
                updateCallLayout(call, call.onHold)

                // A waiting call in STATE_RINGING on the hold side takes the caller area;
                // otherwise the active call's caller is shown.
                if (call.onHold.state == 2) {
                    updateCallerInfo(call.onHold)
                } else {
                    updateCallerInfo(call.active)
                }
            }
            isDialerVisible = true
        }

        // Update speaker route
        val callAudioState = CallManager.getInCallService()?.callAudioState
        val currentAudioRouteInt = callAudioState?.route

        var currentRoute: AudioRoute? = null
        // Matches the raw CallAudioState route against each AudioRoute's route value; no match
        // leaves null.
        for (route in AudioRoute.values()) {
            if (currentAudioRouteInt != null && route.route == currentAudioRouteInt) {
                currentRoute = route
                break
            }
        }

        updateSpeakerRoute(currentRoute, isDialerVisible)
    }

    /**
     * Applies one call's CallUtils state to the panels. States 1, 4 and 9 show the ongoing panel
     * and take the proximity lock, 2 shows the incoming panel and theme, 7 runs endCallFlow, and 8
     * loads the call log once per number. Contacts and history are enabled only in state 4.
     */
    fun updateCallButtons(c0133lv5r: StreamUtils?, call: Call) {
        val state = CallUtils.getCallState(call)

        when (state) {

            1 -> {
                acquireProxySensor()
                binding.incomingCallHolder.hide()
                binding.ongoingCallHolder.visibility = View.VISIBLE
            }

            2 -> {
                binding.ongoingCallHolder.hide()
                binding.incomingCallHolder.visibility = View.VISIBLE
                applyTheme()
            }

            4 -> {
                acquireProxySensor()
                binding.incomingCallHolder.hide()
                binding.ongoingCallHolder.visibility = View.VISIBLE
                // Removing before posting keeps a single pending duration task, even when state 4
                // is reported repeatedly.
                callDurationHandler.apply {
                    removeCallbacks(updateCallDurationTask)
                    post(updateCallDurationTask)
                }
            }

            7 -> {
                endCallFlow()
            }

            8 -> {
                val schemePhoneNo = call.details?.handle?.schemeSpecificPart ?: ""
                // Numbers already in callMap are skipped, so each number starts at most one
                // call-log load.
                if (schemePhoneNo.isNotEmpty() && !callMap.containsKey(schemePhoneNo)) {
                    callMap[schemePhoneNo] = true
                    CoroutineScope(Dispatchers.IO).launch { loadCallLog(call) }
                }
            }

            9 -> {
                acquireProxySensor()
                binding.incomingCallHolder.hide()
                binding.ongoingCallHolder.visibility = View.VISIBLE
            }
        }

        val binding = binding
        if (c0133lv5r is CallHolder) {
            binding.endCallButton.visibility = View.VISIBLE
            binding.contactsButton.hide()
            binding.historyButton.hide()
        }

        // The conference footer shows only when the call reports CAPABILITY_MANAGE_CONFERENCE.
        binding.topBar.footerLayout.setVisible((call.details.callCapabilities and Call.Details.CAPABILITY_MANAGE_CONFERENCE) != 0)

        setEnabledWithAlpha(binding.contactsButton, state == 4)
        setEnabledWithAlpha(binding.historyButton, state == 4)

        toggleDialpad()

    }

    /**
     * Undoes onCreate: detaches the listener and releases the proximity lock through SensorUtils.
     * It drops pending duration updates, since a null token clears every callback and message, and
     * releases the screen-on lock if its timeout has not already done so.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            CallManager.getListeners().remove(callCallback)
            SensorUtils.releaseProxySensor()
            callDurationHandler.removeCallbacksAndMessages(null)
            val wakeLock = screenOnWakeLock
            if (wakeLock != null && wakeLock.isHeld) {
                 screenOnWakeLock?.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A launch while the screen is already up only rebuilds the UI from CallManager.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshCallUi()
    }

    /**
     * Stops theme1's incoming animations while the screen is hidden; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        if (binding.incomingCallHolder.visibility == View.VISIBLE) {
            theme1?.resetAnimations()
        }
    }

    /**
     * State here is shared by every instance: proxySensor is the one proximity wake lock, and
     * isPhoneCallEnded blocks acquireProxySensor once set.
     */
    companion object {
        const val defaultCallCode = 0
        private var proxySensor: PowerManager.WakeLock? = null
        private var isPhoneCallEnded = false

        /**
         * Without a Bluetooth route it flips between route 8 (CallAudioState.ROUTE_SPEAKER) and 5
         * (ROUTE_WIRED_OR_EARPIECE) by isSpeakerOn. When the supported mask has the Bluetooth bit
         * (2), it shows a popup with Bluetooth, speaker and phone choices anchored to the speaker
         * button. Otherwise it switches to speaker if not already there, or else picks the next
         * route by the wired-headset bit (4).
         */
        @JvmStatic
        fun toggleSpeaker(eventDispatcher: NewCallActivity) {
            BlockedContactsUtil.logClickAction(eventDispatcher, "speaker")
            if (CallManager.getAvailableAudioRoutes().contains(AudioRoute.BLUETOOTH)) {
                if (CallManager.getInCallService() != null && CallManager.getInCallService()?.callAudioState != null) {
                    val callService: CallService? = CallManager.getInCallService()
                    val audioState = CallManager.getInCallService()?.callAudioState
                    if (callService != null && audioState != null) {
                        val hasBluetooth = (audioState.supportedRouteMask and 2) != 0
                        val hasWiredHeadset = (audioState.supportedRouteMask and 4) != 0

                        if (hasBluetooth) {
                            val anchor = eventDispatcher.binding.speakerButton
                            val finalRoute = audioState.route

                            val popup = PopupWindow(anchor.context)

                            // Inflate popup layout
                            val contentView = LayoutInflater.from(anchor.context)
                                .inflate(R.layout.custom_speaker_dialog, null )

                            popup.contentView = contentView
                            popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            popup.isFocusable = true
                            popup.isOutsideTouchable = true
                            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            popup.elevation = anchor.context.resources.getDimensionPixelSize(R.dimen.contact_menu_corner_radius_dimens).toFloat()

                            // Find views
                            val layoutspeakers: LinearLayout? = contentView.findViewById(R.id.layoutspeakers)
                            val cvBluetooth: ConstraintLayout = contentView.findViewById<ConstraintLayout>(R.id.cv_bluetooth)!!
                            val cvSpeaker: ConstraintLayout = contentView.findViewById<ConstraintLayout>(R.id.cv_speaker)!!
                            val cvPhone: ConstraintLayout = contentView.findViewById<ConstraintLayout>(R.id.cv_phone)!!

                            val iconCheckBluetooth: ImageView = contentView.findViewById<ImageView>(R.id.iconCheckBluetooth)!!
                            val iconCheckSpeaker: ImageView = contentView.findViewById<ImageView>(R.id.iconCheckSpeaker)!!
                            val iconCheckEar: ImageView = contentView.findViewById<ImageView>(R.id.iconCheckEar)!!

                            val tvBluetooth: TextView? = contentView.findViewById(R.id.tv_bluetooth)
                            val tvSpeaker: TextView? = contentView.findViewById(R.id.tv_speaker)
                            val tvEar: TextView? = contentView.findViewById(R.id.tv_ear)

                            if (layoutspeakers != null && tvBluetooth != null && tvSpeaker != null && tvEar != null) {
                                if (hasWiredHeadset) {
                                    tvEar.text = eventDispatcher.getString(R.string.contact_wired_headset)
                                }

                                // Each row gets the service and popup, so a choice can set the
                                // route and dismiss the popup; the trailing index tells the rows
                                // apart.
                                cvBluetooth.setOnClickListener(SpeakerOptionListener(eventDispatcher, callService, popup,0))
                                cvSpeaker.setOnClickListener(SpeakerOptionListener(eventDispatcher, callService, popup,1))
                                cvPhone.setOnClickListener(SpeakerOptionListener(eventDispatcher, callService, popup,2))

                                // The check mark follows the current route: 2 Bluetooth, 8
                                // speaker, and 1, 4 or 5 for earpiece, wired headset or either.
                                iconCheckBluetooth.visibility = if (finalRoute == 2) View.VISIBLE else View.GONE
                                iconCheckSpeaker.visibility = if (finalRoute == 8) View.VISIBLE else View.GONE
                                iconCheckEar.visibility =
                                    if (finalRoute == 1 || finalRoute == 4 || finalRoute == 5) View.VISIBLE else View.GONE
                            }
                            BlockedContactsUtil.logScreenAction(eventDispatcher, "SpeakerOption")

                            val context = anchor.context
                            val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.contact_menu_corner_radius_dimens)
                            val offset = context.resources.getDimensionPixelSize(R.dimen.contact_popup_menu_top_offset)
                            val screenWidth = context.resources.displayMetrics.widthPixels
                            val screenHeight = context.resources.displayMetrics.heightPixels

                            val location = IntArray(2)
                            anchor.getLocationOnScreen(location)
                            val anchorX = location[0]
                            val anchorY = location[1]

                            // Measure popup
                            popup.contentView.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            val width = popup.contentView.measuredWidth
                            val height = popup.contentView.measuredHeight

                            // Calculate popup position with bounds checking
                            val finalX = if (1 == anchor.layoutDirection) {
                                max(anchorX - width - cornerRadius, cornerRadius)
                            } else {
                                min(anchor.width + anchorX - width, screenWidth - width - cornerRadius)
                            }
                            val rawY = offset + anchorY

                            // A popup that would start above cornerRadius goes below the anchor
                            // instead, and the bottom is capped. Example: anchorY 1800, offset 20,
                            // popup height 500, screen 2200, radius 24 gives min(1820, 1676) =
                            // 1676.
                            val finalY = min(
                                if (rawY < cornerRadius) anchor.height + anchorY + cornerRadius else rawY,
                                screenHeight - height - cornerRadius
                            )

                            val position = Pair(finalX, finalY)
                            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, position.first, position.second)
                            return
                        }

                        if (audioState.route != 8) {
                            BlockedContactsUtil.logClickAction(eventDispatcher, "Speaker")
                            callService.setAudioRoute(8)
                            return
                        }
                        if (hasWiredHeadset) {
                            callService.setAudioRoute(2)
                            return
                        }
                        BlockedContactsUtil.logClickAction(eventDispatcher, "Ear")
                        callService.setAudioRoute(1)
                    }
                }
            } else {
                val speakerOn = eventDispatcher.isSpeakerOn
                val route = if (!speakerOn) 8 else 5
                CallManager.getInCallService()?.setAudioRoute(route)
            }
        }

        /**
         * Finishes only when shouldFinish is true. A positive callDuration or a CallPair state
         * removes the whole task; callDuration still 0 outside a CallPair uses a plain finish.
         */
        @JvmStatic
        fun handleCallEnd(eventDispatcher: NewCallActivity, shouldFinish: Ref.BooleanRef) {
            val currentCallState = CallManager.getState()
            val connectTime = eventDispatcher.callDuration

            if (connectTime > 0) {
                if (shouldFinish.element) eventDispatcher.finishActivity(true)
            } else {
                if (currentCallState is CallPair) {
                    if (shouldFinish.element){
                        eventDispatcher.finishActivity(true)
                    }
                } else if (shouldFinish.element)
                    eventDispatcher.finishActivity(false)
            }

        }

        /**
         * Sends one SMS to schemeSpecificPart through SmsManager with no sent or delivery intents,
         * and toasts the exception message on failure. It then ends the call through endCallFlow
         * whether or not a number was known.
         */
        @JvmStatic
        fun sendSmsMessage(eventDispatcher: NewCallActivity, message: String) {
            BlockedContactsUtil.logClickAction(eventDispatcher, "sendSMS")

            val phoneNumber = eventDispatcher.schemeSpecificPart
            phoneNumber?.let {
                try {
                    val smsManager = SmsManager.getDefault()
                    smsManager.sendTextMessage(it, null, message, null, null)
                } catch (e: Exception) {
                    Toast.makeText(
                        eventDispatcher,
                        "${eventDispatcher.getString(R.string.contact_failed_to_send_sms)} ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            eventDispatcher.endCallFlow()
        }

        /**
         * Flips the local flag, then applies it to both AudioManager and the InCallService so they
         * agree; the icon tint follows the new value.
         */
        @JvmStatic
        fun toggleMicrophone(eventDispatcher: NewCallActivity) {

            eventDispatcher.apply {
                isMicrophoneOff = !isMicrophoneOff
                this.getAudioManager().isMicrophoneMute = isMicrophoneOff
                CallManager.getInCallService()?.setMuted(isMicrophoneOff)
                setIconTint(binding.muteIcon, isMicrophoneOff)
                BlockedContactsUtil.logClickAction(eventDispatcher, "mute")
            }
        }

        @JvmStatic
        fun resetCallStateForDialer() {
            CallManager.resetState()
        }

        /**
         * These accessors expose the private handler, task, flags and wake lock to classes outside
         * the activity.
         */
        @JvmStatic
        fun getCallDurationHandler(eventDispatcher: NewCallActivity): Handler {
            return eventDispatcher.callDurationHandler
        }

        /**
         * A null image or a failed BitmapLoader load falls back to setDefaultImage. A loaded
         * bitmap is applied on the main dispatcher only while the activity is alive and the image
         * differs from lastImage. An unchanged photo is therefore loaded but not set again.
         */
        @JvmStatic
        suspend fun loadCallerImage(eventDispatcher: NewCallActivity, image: String?) {

            if (image == null) {
                eventDispatcher.setDefaultImage()
                return
            }

            val bitmap = eventDispatcher.callContactAvatarHelper?.loadBitmap(image)

            if (bitmap == null) {
                eventDispatcher.setDefaultImage()
                return
            }

            if (!eventDispatcher.isFinishing && !eventDispatcher.isDestroyed && eventDispatcher.lastImage != image) {
                eventDispatcher.lastImage = image

                withContext(
                    Dispatchers.Main,
                    AvatarBitmapSetter(eventDispatcher, bitmap, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }

        /**
         * Opens the call screen from a service or receiver, so in a new task.
         */
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, NewCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        @JvmStatic
        fun getProxySensor(): PowerManager.WakeLock? {
            return proxySensor
        }

        @JvmStatic
        fun getUpdateCallDurationTask(eventDispatcher: NewCallActivity): CallDurationUpdater {
            return eventDispatcher.updateCallDurationTask
        }

        @JvmStatic
        fun isCallEnded(eventDispatcher: NewCallActivity): Boolean {
            return eventDispatcher.isCallEnded
        }

        /**
         * Written from outside the activity and read by handleCallEnd to choose how to finish.
         */
        @JvmStatic
        fun setCallDuration( eventDispatcher: NewCallActivity, value: Int) {
            eventDispatcher.callDuration = value
        }

        /**
         * Once true, acquireProxySensor stops taking new proximity locks in every instance until
         * it is set back to false.
         */
        @JvmStatic
        fun setPhoneCallEnded(value: Boolean) {
            isPhoneCallEnded = value
        }

        /**
         * Disabled layouts ignore clicks and are drawn at 0.25 alpha; enabled ones are drawn at
         * full opacity.
         */
        @JvmStatic
        fun setEnabledWithAlpha(layout: ConstraintLayout, z: Boolean) {
            layout.isEnabled = z
            layout.alpha = if (z) 1.0f else 0.25f
        }

        /**
         * Stops with a toast when the caller name text is empty. With SEND_SMS granted it opens
         * QuickReplyBottomSheet; without it, it requests the permission with SMS_PERMISSION_CODE
         * and shows nothing.
         */
        @JvmStatic
        fun showQuickReply(eventDispatcher: NewCallActivity) {
            BlockedContactsUtil.logClickAction(eventDispatcher, "message")
            val noName = eventDispatcher.binding.nameText.text.toString().equals("", ignoreCase = true)
            if (noName) {
                Toast.makeText(eventDispatcher, "2131886488", Toast.LENGTH_SHORT).show()
                return
            }

            val hasSmsPermission =
                ContextCompat.checkSelfPermission(eventDispatcher, "android.permission.SEND_SMS") ==
                        PackageManager.PERMISSION_GRANTED

            if (hasSmsPermission) {

                if (eventDispatcher.isFinishing || eventDispatcher.isDestroyed) return
                BlockedContactsUtil.logScreenAction(eventDispatcher, "ShowQuickReply")

                val fm = eventDispatcher.supportFragmentManager

                // Showing a fragment after its manager has saved state throws
                // IllegalStateException, so the sheet is skipped in that case.
                if (!fm.isStateSaved && !fm.isDestroyed) {
                    QuickReplyBottomSheet(Dispatcher(eventDispatcher, 0)) // the sheet sends through sendSmsMessage(target, message)
                        .show(fm, "QuickReplyBottomSheet")
                }

            } else {
                ActivityCompat.requestPermissions(
                    eventDispatcher,
                    arrayOf("android.permission.SEND_SMS"),
                    eventDispatcher.SMS_PERMISSION_CODE
                )
            }
        }
    }
}
