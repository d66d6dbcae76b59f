/*
 * Wraps one of four fragment actions as a no-argument callback that returns Unit. Kind 0 opens the
 * source dialog, 1 selects the settings tab, 2 reloads contacts, and any other kind rebuilds the
 * scroll bar indices from the adapter's list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

// Fragment action; kind selects which one runs.
class ContactTabAction(fragment: ContactsFragment, kind: Int) : Function0<Any> {
    val kind: Int
    val fragment: ContactsFragment

    init {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                ContactsFragment.showSourceDialog(fragment)
                return Unit
            }
            1 -> {
                // The host is cast to MainActivity, so this kind works only when the fragment sits
                // in that activity.
                val fragmentActivity: MainActivity = fragment.requireActivity() as MainActivity
                fragmentActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .setSelectedItemId(R.id.btnSettings)
                return Unit
            }
            2 -> {
                fragment.loadContacts()
                return Unit
            }
            else -> {
                val contactAdapter: ContactListAdapter? = fragment.getContactAdapter()
                val currentList = contactAdapter?.getCurrentList() as List<ContactListEntry>?
                if (currentList != null) {
                    ContactsFragment.updateScrollBarIndices(fragment, currentList)
                }
                return Unit
            }
        }
    }
}
