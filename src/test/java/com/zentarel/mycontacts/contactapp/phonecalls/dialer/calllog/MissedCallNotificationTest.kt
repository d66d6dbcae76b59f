package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.CallLog
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

/** Job 16: the system's missed-call broadcast posts a notification for the newest caller, whose "CALL BACK" calls back. */
@RunWith(RobolectricTestRunner::class)
class MissedCallNotificationTest {
    @Test
    fun missedCallsBroadcastPostsANotificationThatCallsBack() {
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        log.call(1, "5550199", CallLog.Calls.MISSED_TYPE, 4_000, isNew = 1)
        log.call(2, "5550199", CallLog.Calls.MISSED_TYPE, 3_000, isNew = 1)
        log.call(3, "5550199", CallLog.Calls.MISSED_TYPE, 2_000, isNew = 0)
        log.call(4, "5550123", CallLog.Calls.MISSED_TYPE, 1_000, isNew = 1)
        val (app, telecom) = withOneSim()
        val notifications = missedCallsFrom(app, "5550199")
        // The newest caller's unseen missed calls only: the one already seen and the other caller's are left out.
        val posted = notifications.allNotifications.single()
        assertEquals("5550199 (2 missed calls)", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        posted.actions.first { it.title == "CALL BACK" }.actionIntent.send()
        until { notifications.allNotifications.isEmpty() }
        assertEquals(0, notifications.size())
        assertEquals(listOf("5550199"), shadowOf(telecom).allOutgoingCalls.map { it.address.schemeSpecificPart })
    }

    @Test
    fun callBackStillCallsWhenTheSavedSimIsNoLongerThere() {
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        log.call(1, "5550199", CallLog.Calls.MISSED_TYPE, 4_000, isNew = 1)
        val (app, telecom) = withOneSim()
        // The second SIM was the default one, and it has since been taken out: one SIM is left.
        PhoneCallPrefs(app).putInt(1, "defaultSim")
        val notifications = missedCallsFrom(app, "5550199")
        notifications.allNotifications.single().actions.first { it.title == "CALL BACK" }.actionIntent.send()
        until { notifications.allNotifications.isEmpty() }
        assertEquals(listOf("5550199"), shadowOf(telecom).allOutgoingCalls.map { it.address.schemeSpecificPart })
    }

    /** The app's process with one SIM registered. */
    private fun withOneSim(): Pair<Application, TelecomManager> {
        val app = Phone.ready()
        // Android creates the manifest's providers as a new process starts (Robolectric does not): WorkManager's
        // initializer, in a process where neither androidx.startup nor WorkManager ran yet (earlier tests' are dropped).
        newProcess()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val telecom = app.getSystemService(TelecomManager::class.java)
        val sim = PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "Sim"), "1"), "SIM 1").setAddress(Uri.parse("tel:5550000"))
        telecom.registerPhoneAccount(sim.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        return app to telecom
    }

    /** Sends the system's missed-calls broadcast for the number; the notifications, once the app has posted one. */
    private fun missedCallsFrom(app: Application, number: String): ShadowNotificationManager {
        app.sendBroadcast(Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION).setPackage(app.packageName)
            .putExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER, number))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { notifications.allNotifications.isNotEmpty() }
        return notifications
    }

    @After
    fun newProcess() {
        for ((type, field) in listOf(WorkManagerImpl::class.java to "sDefaultInstance", WorkManagerImpl::class.java to "sDelegatedInstance", AppInitializer::class.java to "sInstance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}
