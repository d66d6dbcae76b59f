package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services

import android.app.KeyguardManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ViewFinder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallNotificationManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallStateCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallStateIdle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.CallNumberTracker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.CallStateListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.PendingCallRemover
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.AudioRoute
import kotlin.jvm.internal.Intrinsics
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.getPowerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import androidx.viewbinding.ViewBindings
import android.view.View

class CallService : InCallService() {
    private var currentCall: Call? = null

    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun updateCurrentCall(call: Call?) {
        if (currentCall == call) return
        currentCall = call
        notifyManager.setupNotification(false)
    }
    // Track the state of calls
    private val callStates = mutableMapOf<String, Int>()
    private val recentlyLoggedCalls = mutableSetOf<String>()
    val notifyManager by lazy { CallNotificationManager(this) }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.setCurrentCall(call)
        CallManager.getCalls().add(call)


        CallManager.getListeners().forEach {
            val act: NewCallActivity = it.activity
            NewCallActivity.getCallDurationHandler(act).removeCallbacks(NewCallActivity.getUpdateCallDurationTask(act))
            act.updateCallerInfo(call)
            act.refreshCallUi()
        }

        call.registerCallback(CallStateCallback())
        CallManager.setInCallService(this)
        NewCallActivity.setPhoneCallEnded(false)
        call.registerCallback(callListener)

        val number = call.details?.handle?.schemeSpecificPart ?: ""
        CoroutineLauncher.launch(serviceScope,
            contextAnchor = null,
            specialException = null,
            CallNumberTracker(this, null, number),
            threadType = 3)

        val kgm = getSystemService("keyguard") as KeyguardManager
        val si = kgm.isDeviceLocked
        if (this.getPowerManager().isInteractive && !CallUtils.isOutgoing(call) && !si) {
            notifyManager.setupNotification(false)
        } else {
            try {
                notifyManager.setupNotification(true)
                startActivity(OooO0o0.Oooooo0(this))
            } catch (e: Exception) {
                notifyManager.setupNotification(false)
            }
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        val state = audioState ?: return
        val route = AudioRoute.values().firstOrNull { it.route == state.route } ?: return
        CallManager.getListeners().forEach { listeners ->
            listeners.activity.updateAudioRoute(route, true)
        }
    }
    // Listen for call state changes
    private val callListener = object : CallStateListener(this@CallService) {
        override suspend fun onCallStateChanged(call: Call?) {
            trackCallState(call)
        }
    }

    private suspend fun trackCallState(call: Call?) {

        val callKey = call.toString()
        if (callKey in recentlyLoggedCalls) return

        // Add to recently logged to prevent duplicates
        recentlyLoggedCalls.add(callKey)

        CoroutineLauncher.launch(serviceScope,
            contextAnchor = null,
            specialException = null,
            PendingCallRemover(this, null, callKey),
            threadType = 3)

        call ?: return
        try {
            val number = call.details?.handle?.schemeSpecificPart ?: ""
            if (number.isEmpty()) return

            delay(100)

            // Clean up the call state
            callStates.remove(number)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callListener)
        CallManager.getCalls().remove(call)
        ViewFinder.clearCallLog()
        if (ViewFinder.currentState() == CallStateIdle) {
            NewCallActivity.setPhoneCallEnded(true)
            OooO0o0.OoooOOO()
            CallManager.setInCallService(null)
            notifyManager.cancelNotification()
        } else {
            notifyManager.setupNotification(false)
            startActivity(OooO0o0.Oooooo0(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        recentlyLoggedCalls.clear()
        notifyManager.cancelNotification()
    }
}
