package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity

/**
 * The contacts tab's actions: the requests ContactViewModel.handleAction takes (LoadRequest,
 * EmptyState, IdleState, DeleteOptimistic) and the events ContactListAdapter reports to its
 * ContactActionListener (Selected, LongPress, SelectedAction).
 */
object ContactAction {
    @JvmStatic
    fun LoadRequest(source: String): DialerUtils = com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LoadRequest(source)

    @JvmField
    val EmptyState: DialerUtils = com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.EmptyState.INSTANCE

    @JvmField
    val IdleState: DialerUtils = com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.IdleState.INSTANCE

    /** Moves the contacts to the recycle bin and drops them from the list at once. */
    class DeleteOptimistic(val contacts: List<ContactEntity>) : DialerUtils()

    /** Nothing to do: the list asks for more rows. */
    object Load

    class Selected(val contact: ContactEntity)

    class LongPress(val contact: ContactEntity)

    /** A tap on one of the selection bar's views, by view id. */
    class SelectedAction(val id: Int)
}
