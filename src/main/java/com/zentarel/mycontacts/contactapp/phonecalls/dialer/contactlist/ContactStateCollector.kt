/*
 * Each emitted value is cast to the type its kind expects, so a collector must only collect a flow
 * of that type or the cast throws ClassCastException. Events reset the list position and pass sort
 * or name settings to ContactListAdapter. Contacts results toggle four views in the binding, so
 * only one of the loading layout, the shimmer, or the list with its scroll bar is shown.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

// Collector for the fragment's flows; kind 0 handles list events, 1 the sources list, others the contacts result.
class ContactStateCollector(fragment: ContactsFragment, kind: Int) : FlowCollector<Any?> {

    val kind: Int
    val fragment: ContactsFragment

    init {
        this.fragment = fragment
        this.kind = kind
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val contactListEvent: ContactListEvent = value as ContactListEvent
                when (contactListEvent) {
                    is SortOrderChanged -> {
                        val listView: RecyclerView? = fragment.getContactsBinding()?.contactList
                        // Needs the binding and a LinearLayoutManager; if either is null, this
                        // non-null cast fails.
                        val layoutManager: LinearLayoutManager = listView?.getLayoutManager() as LinearLayoutManager
                        // Jumps to the first row with no offset before the adapter re-sorts, so
                        // the list starts at the top of the new order.
                        layoutManager.scrollToPositionWithOffset(0, 0)
                        fragment.getContactAdapter()?.submitSortOrder(contactListEvent.getSortOrder())
                    }
                    is NameFormatChanged -> {
                        fragment.getContactAdapter()?.submitNameFormat(contactListEvent.getNameFormat())
                    }
                }
            }
            1 -> {
                ContactsFragment.setSourcesList(
                    fragment, value as List<String>
                )
            }
            else -> {
                val contactsResult: ContactsResult = value as ContactsResult
                when (contactsResult) {
                    is ContactsResultError -> {
                        // Visibility values are View constants: 0 is VISIBLE and 8 is GONE. On
                        // error, the shimmer stays shown in place of the list.
                        fragment.getContactsBinding()?.layoutTwo?.setVisibility(8)
                        fragment.getContactsBinding()?.shimmerLayout?.setVisibility(0)
                        fragment.getContactsBinding()?.contactList?.setVisibility(8)
                        fragment.getContactsBinding()?.scrollBar?.setVisibility(8)
                    }
                    is ContactsResultSuccess -> {
                        fragment.getContactsBinding()?.layoutTwo?.setVisibility(8)
                        fragment.getContactsBinding()?.shimmerLayout?.setVisibility(8)
                        fragment.getContactsBinding()?.contactList?.setVisibility(0)
                        fragment.getContactsBinding()?.scrollBar?.setVisibility(0)
                        // When the fragment reports a deletion, the new list is not submitted and
                        // the data-ready callback is not replaced.
                        if (!ContactsFragment.isDeleted(fragment)) {
                            fragment.getContactAdapter()?.submitList(contactsResult.getContacts(), fragment.requireActivity(), fragment.getConstant())
                            // Once the adapter has its data, ContactTabAction kind 3 rebuilds the
                            // scroll bar indices from the current list.
                            fragment.getContactAdapter()?.setOnDataReady(ContactTabAction(fragment, 3))
                        }
                    }
                    is ContactsResultLoading -> {
                        fragment.getContactsBinding()?.scrollBar?.setVisibility(8)
                        fragment.getContactsBinding()?.shimmerLayout?.setVisibility(8)
                        fragment.getContactsBinding()?.contactList?.setVisibility(8)
                        fragment.getContactsBinding()?.layoutTwo?.setVisibility(0)
                    }
                }
            }
        }
    }
}
