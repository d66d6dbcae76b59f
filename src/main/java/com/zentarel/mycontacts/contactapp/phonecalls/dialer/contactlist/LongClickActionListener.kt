/*
 * Handles long presses for several screens with one class. Kind selects the branch, and target and
 * payload are cast to whatever types that branch expects, so a mismatched pair throws
 * ClassCastException at press time. Every branch returns true, marking the press consumed, except
 * the recycle-bin branch, which returns the adapter's own answer. Kinds outside zero to six all
 * fall to the search-result branch, which the secondary constructor fills with kind 7.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil.logClickAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil.logElementClick
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallViewHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactListAdapter as SearchResultAdapter

class LongClickActionListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnLongClickListener {

    // The int argument is ignored; this form always builds the search long-press action.
    constructor(adapter: SearchResultAdapter, contact: ContactEntity, flag: Int) : this(7, adapter, contact)

    override fun onLongClick(view: View): Boolean {
        val item = payload
        val owner = target
        when(kind) {

            // Contact list: a first long press turns on selection mode, redraws every row so each
            // can show selection state, then toggles the pressed contact. Once selection is
            // active, further long presses do nothing but are still consumed.
            0 -> {
                val adapter = owner as ContactListAdapter
                val activity = adapter.activity
                // The press is logged only when the adapter has both an activity and a selection
                // listener.
                if (activity != null && adapter.selectionListener != null) {
                    logElementClick(activity, "contact", "long_press_select")
                }
                if (!adapter.isSelectionActive) {
                    adapter.enableSelection()
                    adapter.notifyDataSetChanged()
                    ContactListAdapter.toggleContact(adapter, item as ContactEntity)
                }
                return true
            }

            // Copies the payload string as an email from the contact detail screen, passing the
            // confirmation text to the activity's copy helper.
            1 -> {
                val i = ContactDetailActivity.DEFAULT_ZERO
                val activity = owner as ContactDetailActivity
                activity.constants
                logClickAction(activity, "copy_email")
                val string = activity.getString(R.string.email_copied_to_clipboard)
                activity.copyToClipboard(item as String, string)
                return true
            }

            // Here the roles swap: target supplies the number and payload is the detail activity
            // used for the toast text.
            2 -> {
                val i = ContactDetailActivity.DEFAULT_ZERO
                val number: String? = (owner as PhoneNumberInfo).number
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Contact Info", number)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    view.context,
                    (item as ContactDetailActivity).getString(R.string.contact_number_copied_to_clipboard_string),
                    0
                ).show()
                return true
            }

            // Recent calls: hands the call item and the pressed view to the view holder's menu.
            3 -> {
                RecentCallViewHolder.showItemMenu(
                    owner as RecentCallViewHolder,
                    item as CallItem,
                    view
                )
                return true
            }

            // Call history: copies the payload string through the activity helper, logged under
            // the same copy_email event as the detail screen.
            4 -> {
                val i = RecentCallHistoryActivity.DEFAULT_INDEX
                val activity = owner as RecentCallHistoryActivity
                activity.constants
                logClickAction(activity, "copy_email")
                val string = activity.getString(R.string.email_copied_to_clipboard)
                activity.copyToClipboard(item as String, string)
                return true
            }

            5 -> {
                val i = RecentCallHistoryActivity.DEFAULT_INDEX
                val activity = owner as RecentCallHistoryActivity
                activity.constants
                logClickAction(activity, "copy_number")
                // toString turns a null number into the text null rather than failing.
                val number = (item as PhoneNumberInfo).number.toString()
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Contact Info", number)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    view.context,
                    activity.getString(R.string.contact_number_copied_to_clipboard_string),
                    0
                ).show()
                return true
            }

            // Recycle bin: the adapter decides both the action and whether the press counts as
            // consumed.
            6 -> {
                val entity: RecycleBinEntity = item as RecycleBinEntity

                return RecycleBinAdapter.dispatchItemLongClick(owner as RecycleBinAdapter, entity)
            }

            else -> {
                // Search results: logs when an activity is attached. If selection is not yet on,
                // it enters multi-select mode and selects the pressed contact. Unlike the
                // contact-list branch, no full redraw is requested here.
                val adapter = owner as SearchResultAdapter
                val activity: AppCompatActivity? = adapter.activity
                if (activity != null) {
                    logClickAction(activity, "search_long_press")
                }
                if (!adapter.isSelectionActive) {
                    adapter.enableMultiSelectMode()
                    SearchResultAdapter.selectContact(adapter, item as ContactEntity)
                }
                return true
            }
        }
    }
}
