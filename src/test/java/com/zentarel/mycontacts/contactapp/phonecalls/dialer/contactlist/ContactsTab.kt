package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.app.Activity
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The phone's contacts provider and the main screen's contacts tab, as the tests of the contacts part use them. */
object ContactsTab {
    fun provider(): SqliteContactsProvider =
        Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)

    /** The main screen with the contacts tab selected, once the provider's contacts (there are some) are listed. */
    fun open(): MainActivity {
        val main = Phone.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnContact
        val list = main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        Phone.waitFor("the contacts tab lists the provider's contacts") { (list.adapter?.itemCount ?: 0) > 0 }
        Phone.idle(300)
        return main
    }

    /** The contacts tab's list, laid out. */
    fun list(main: MainActivity): RecyclerView {
        val list = main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        return list
    }

    /** The headers and names the list shows. */
    fun shown(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        (row.findViewById<TextView>(R.id.headerTextView) ?: row.findViewById(R.id.tvName)).text.toString()
    }

    /** The row that shows this name. */
    fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == name }

    /** In the contact chooser the screen just opened: taps the named contact, then done; the screen gets the chooser's answer. */
    @JvmStatic
    fun choose(screen: Activity, name: String) {
        val pick = shadowOf(screen).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(SelectContactActivity::class.java, pick.intent).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvContacts)
        Phone.waitFor("the chooser lists the contacts") { (list.adapter?.itemCount ?: 0) > 0 }
        (0 until list.adapter!!.itemCount).map { Phone.listItem(chooser, it) }
            .first { it.findViewById<TextView>(R.id.contactNameTextView)?.text?.toString() == name }.performClick()
        chooser.findViewById<View>(R.id.rlDone).performClick()
        Phone.waitFor("the chooser answers") { chooser.isFinishing }
        shadowOf(screen).receiveResult(pick.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    }
}
