package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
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

    /**
     * Drops the contacts from the list at once, deletes them from the phone's contacts and moves
     * them to the recycle bin through the delete manager (as the detail screen's delete does).
     */
    class DeleteOptimistic(val contacts: List<ContactEntity>, val deleteManager: GlobalContactDeleteManager) : DialerUtils()

    /** Nothing to do: the list asks for more rows. */
    object Load

    class Selected(val contact: ContactEntity)

    class LongPress(val contact: ContactEntity)

    /** A tap on one of the selection bar's views, by view id. */
    class SelectedAction(val id: Int)
}
