package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.view.View
import android.widget.LinearLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactsScreenBinding

/** The contacts screen binding's views under the names the contacts tab uses. */
val ContactsScreenBinding.divider: View
    get() = emptyView

val ContactsScreenBinding.llNoDataFound: LinearLayout
    get() = layoutTwo
