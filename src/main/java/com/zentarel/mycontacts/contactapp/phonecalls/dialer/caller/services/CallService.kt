/*
 * Acts as the system InCallService. Each call the telecom framework adds is recorded in
 * CallManager, pushed to every registered NewCallActivity listener and given state callbacks. It
 * is then shown either through a notification alone or by also launching NewCallActivity. Audio
 * route changes are mapped to AudioRoute values and forwarded to the same listeners. On removal,
 * shared CallManager state is torn down when the state becomes NoCall; otherwise the notification
 * and call screen are refreshed. Background work runs in a main-thread scope that onDestroy
 * cancels.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services

import android.app.KeyguardManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallNotificationManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallStateCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.NoCall
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.CallStateRemover
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.CallStateListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2.removePendingCall
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.AudioRoute
import kotlin.jvm.internal.Intrinsics
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.getPowerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.viewbinding.ViewBindings
import android.view.View

class CallService : InCallService() {
    private var currentCall: Call? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Returns early when an equal call is passed again, so the notification is rebuilt only on a
     * change; null is accepted and stored.
     */
    fun updateCurrentCall(call: Call?) {
        if (currentCall == call) return
        currentCall = call
        notifyManager.setupNotification(false)
    }
    // Track the state of calls
    val callStates = mutableMapOf<String, Int>()
    /**
     * Keys are call.toString() values; trackCallState skips any key already here, and only
     * onDestroy clears the set.
     */
    val recentlyLoggedCalls = mutableSetOf<String>()
    val notifyManager by lazy { CallNotificationManager(this) }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallManager.setCall(call)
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

        // A call without a handle yields an empty number, which CallStateRemover still receives.
        val number = call.details?.handle?.schemeSpecificPart ?: ""
        serviceScope.launch(block = CallStateRemover(this, null, number) as suspend CoroutineScope.() -> Unit)

        val kgm = getSystemService("keyguard") as KeyguardManager
        val si = kgm.isDeviceLocked
        // If the screen is on, the call is incoming and the device is unlocked, only
        // setupNotification(false) runs. An outgoing call or a locked device instead gets
        // setupNotification(true) plus the activity launch. If the launch throws, it falls back to
        // false.
        if (this.getPowerManager().isInteractive && !CallUtils.isOutgoing(call) && !si) {
            notifyManager.setupNotification(false)
        } else {
            try {
                notifyManager.setupNotification(true)
                startActivity(NewCallActivity.getStartIntent(this))
            } catch (e: Exception) {
                notifyManager.setupNotification(false)
            }
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        val state = audioState ?: return
        // Routes with no matching AudioRoute return without notifying any listener.
        val route = AudioRoute.values().firstOrNull { it.route == state.route } ?: return
        CallManager.getListeners().forEach { listeners ->
            listeners.activity.updateSpeakerRoute(route, true)
        }
    }
    // Listen for call state changes
    private val callListener = CallStateListener(this@CallService)

    suspend fun trackCallState(call: Call?) {

        // A null call produces the key "null", so it is deduplicated and still triggers
        // removePendingCall before the null check below.
        val callKey = call.toString()
        if (callKey in recentlyLoggedCalls) return

        // Add to recently logged to prevent duplicates
        recentlyLoggedCalls.add(callKey)

        serviceScope.launch { removePendingCall(callKey) }

        call ?: return
        try {
            val number = call.details?.handle?.schemeSpecificPart ?: ""
            if (number.isEmpty()) return

            // If the scope is cancelled during this delay, the CancellationException is caught
            // below and the callStates entry stays.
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
        // The callback is unregistered and the call removed from the list before updateCurrentCall
        // runs, so the state check reflects the list without this call.
        CallManager.updateCurrentCall()
        // At NoCall the service reference is cleared and the notification cancelled; otherwise the
        // notification is rebuilt and NewCallActivity started again.
        if (CallManager.getState() == NoCall.INSTANCE) {
            NewCallActivity.setPhoneCallEnded(true)
            CallManager.resetState()
            CallManager.setInCallService(null)
            notifyManager.cancelNotification()
        } else {
            notifyManager.setupNotification(false)
            startActivity(NewCallActivity.getStartIntent(this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any pending CallStateRemover and removePendingCall
        // coroutines.
        serviceScope.cancel()
        recentlyLoggedCalls.clear()
        notifyManager.cancelNotification()
    }
}
