package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchContactsTest {
    private fun settle() { repeat(4) { Phone.idle(300); Thread.sleep(300) } }
    fun dump(v: View, d: Int = 0): String = (if (v is ViewGroup) "\n" + " ".repeat(d) + v.javaClass.simpleName + "#" + (if (v.id > 0) v.resources.getResourceEntryName(v.id) else "") + "[" + v.visibility + "]" + (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + 1) } else if (v is TextView) " '" + v.text + "'" + (if (v.id > 0) "#" + v.resources.getResourceEntryName(v.id) else "") + "[" + v.visibility + "]" else "")
    fun lists(a: SearchActivity) = listOf(R.id.rvContacts, R.id.rvSearch).map { id -> a.findViewById<RecyclerView>(id).let { rv -> rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED); rv.layout(0, 0, 480, rv.measuredHeight); a.resources.getResourceEntryName(id) + "(" + rv.adapter?.itemCount + ")" + dump(rv) } }

    @Test
    fun trial() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Lee", "555 0102")
        provider.contact(3, "Dana", "Fox", "555 0177")
        val main = ContactsTab.open()
        main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<View>(R.id.ivSearchContact).performClick()
        val intent = shadowOf(main).nextStartedActivity
        println("intent=$intent ${intent.extras}")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        settle()
        println("START " + lists(search))
        search.findViewById<EditText>(R.id.etSearch).setText("an")
        settle()
        println("AN " + lists(search))
        search.findViewById<EditText>(R.id.etSearch).setText("0177")
        settle()
        println("0177 " + lists(search))
        val rv = search.findViewById<RecyclerView>(R.id.rvContacts)
        rv.getChildAt(rv.childCount - 1)?.findViewById<View>(R.id.llMain)?.performClick()
        settle()
        println("CLICK next=" + shadowOf(search).nextStartedActivity?.let { it.toString() + it.extras })
        search.findViewById<EditText>(R.id.etSearch).setText("")
        settle()
        println("EMPTY " + lists(search))
        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        settle()
        println("AGAIN " + lists(again))
    }
}
