/*
 * Sends phone-state broadcasts to drive the after-call flow and checks the notification posted on
 * MY_AFTER_CHANNEL, the screen its content intent opens, and what that screen sends or dials. An
 * AdConfig2 parsed from JSON is set on AdApplication before each test and cleared after; some
 * tests swap in one with a single key set. Cases covered: the messages tab and call-back of the
 * full screen, the lock-screen variant with a hidden caller, an idle state with no call before it,
 * and an after-call turned off six versus eight days ago.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.CallLog
import android.content.ComponentName
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.SqliteCallLogProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15: when a call ends, the after-call notification opens the after-call screen with its tabs and quick replies. */
@RunWith(RobolectricTestRunner::class)
class AfterCallTest {
    private lateinit var app: Application

    @Before
    fun phone() {
        app = Phone.ready()
        // @After sets the cached config back to null so no test inherits another's config.
        AdApplication.cachedMyAdModel = Gson().fromJson("{}", AdConfig2::class.java) // the served defaults
    }

    @After
    fun noConfig() {
        AdApplication.cachedMyAdModel = null
    }

    @Test
    fun anEndedCallOpensTheAfterCallScreenWhoseMessagesTabTextsTheCaller() {
        // The call log has no row for the call yet: the screen has the caller's number from the call itself.
        Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        // Ringing with a number, then off-hook, then idle: one answered call that ends.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550101")
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        var shown: Notification? = null
        // At most 40 rounds of 100 ms real sleep plus 100 ms of looper time. continue skips the
        // break while nothing is found, so shown is the first notification found, or null after
        // all rounds.
        for (i in 0 until 40) { Thread.sleep(100); Phone.idle(100); shown = notification() ?: continue; break }
        // savedIntent is the Intent wrapped in the notification's PendingIntent.
        val open = shadowOf(shown!!.contentIntent).savedIntent
        assertEquals(AfterCallActivity::class.java.name, open.component!!.className)

        val screen = Robolectric.buildActivity(AfterCallActivity::class.java, open).setup().get()
        val ui = screen.binding!!
        Phone.waitFor("the caller's number") { ui.appNameText.text.toString() == "5550101" }
        // Four tabs; selecting index 2 brings up the QuickResponsesFragment, and single() fails
        // unless exactly one is attached.
        assertEquals(4, ui.tabLayout.tabCount)
        ui.tabLayout.getTabAt(2)!!.select()
        Phone.idle(100)
        val replies = screen.supportFragmentManager.fragments.filterIsInstance<QuickResponsesFragment>().single()
        val messages = QuickResponsesFragment.getBinding(replies)!!
        assertEquals(5, messages.llItems.childCount)
        // Three spaces count as blank, so send starts no activity.
        messages.messageText.setText("   ")
        messages.sendMessage.performClick() // a blank message sends nothing
        assertNull(shadowOf(screen).nextStartedActivity)
        // The second quick reply sends ACTION_SENDTO to smsto:5550101, with the call-right-back
        // text as sms_body.
        messages.llItems.getChildAt(1).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:5550101", sms.dataString)
        assertEquals(app.getString(R.string.lbl_default_quick_response_call_right_back), sms.getStringExtra("sms_body"))

        // The call account is registered only now, just before call-back is pressed.
        val sim = PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "Sim"), "1"), "SIM 1").setAddress(Uri.parse("tel:5550000"))
        app.getSystemService(TelecomManager::class.java).registerPhoneAccount(sim.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        screen.findViewById<View>(R.id.make_call).performClick() // call back
        // At most 20 rounds of 100 ms sleep plus looper idle while no outgoing call exists.
        for (i in 0 until 20) { if (telecom().allOutgoingCalls.isNotEmpty()) break; Thread.sleep(100); Phone.idle(100) }
        assertEquals("tel:5550101", telecom().lastOutgoingCall.address.toString())
    }

    @Test
    fun theConfigCanPickTheLockScreenWhereAHiddenCallerIsPrivateAndEachCallShowsItOnce() {
        // With ads_after_call_new_show set to No, the notification opens AfterCallLockActivity
        // instead.
        AdApplication.cachedMyAdModel = Gson().fromJson("{\"ads_after_call_new_show\":\"No\"}", AdConfig2::class.java)
        // Ringing with a null number makes the lock screen show the private-number string.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        val open = shadowOf(notification()!!.contentIntent).savedIntent
        assertEquals(AfterCallLockActivity::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(AfterCallLockActivity::class.java, open).setup().get()
        assertEquals(app.getString(R.string.contact_private_number), screen.binding!!.appNameText.text.toString())

        // Clearing every notification first means any notification found below was posted by the
        // second idle.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null) // no call in between: nothing to show
        assertNull(notification())
    }

    @Test
    fun anAfterCallTheUserTurnedOffStaysOffForAWeek() {
        // With ads_aftercall_setting set to Yes, the after_call switch and its time decide whether
        // to post.
        AdApplication.cachedMyAdModel = Gson().fromJson("{\"ads_aftercall_setting\":\"Yes\"}", AdConfig2::class.java)
        val prefs = PhoneCallPrefs(app) // as the caller ID screen's switch leaves them
        prefs.putBoolean("after_call", false)
        // putLong takes the value before the key. The switch was turned off six days ago, so this
        // call ends with no notification.
        prefs.putLong(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6), "after_call_time")
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        assertNull(notification())

        // Eight days ago is past the week: a notification is posted and after_call reads true
        // again.
        prefs.putLong(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), "after_call_time")
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        assertNotNull(notification())
        assertTrue(prefs.getBoolean("after_call", false))
    }

    /**
     * Puts the state and incoming-number extras on ACTION_PHONE_STATE_CHANGED, broadcasts it to
     * the app, then advances the looper 100 ms for receivers to run.
     */
    private fun phoneState(state: String, number: String?) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        Phone.idle(100)
    }

    private fun telecom() = shadowOf(app.getSystemService(TelecomManager::class.java))

    /**
     * Returns only the first posted notification on the after-call channel, or null.
     */
    private fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull { it.channelId == "MY_AFTER_CHANNEL" }
}
