/*
 * Builds duplicate groups among entities from getFavouriteContactsSuspend whose source equals
 * initial. Each such entity's name is looked up with getContactsByNameAndSourceSuspend, and a
 * ContactGroup keyed by that name is kept only when more than one entity comes back. Entities
 * become Contacts in query order, with an empty photoUri turned into null. The DAO must be a
 * ContactDaoImpl, or the casts throw ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.Contact
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup

class InitialSectionBuilder(
    private val repository: ContactMergeHelper,
    private val initial: String
) {

    suspend fun build(): List<ContactGroup> {
        // Group them by phone number
        // if == 1 remove it

        val finalList: MutableList<ContactGroup> = mutableListOf()
        val dao = repository.getContactDao() as ContactDaoImpl

        val phoneNumbers: List<String> = dao.getFavouriteContactsSuspend().filter { it.source == initial }.map { it.name }

        // Two entries sharing a name both trigger a lookup, so the same group is added twice.
        phoneNumbers.forEach { phone ->

            val contactsList: List<ContactEntity> =
                (repository.getContactDao() as ContactDaoImpl).getContactsByNameAndSourceSuspend(phone, initial)


            if (contactsList.size > 1) {
                val contacts: MutableList<Contact> = mutableListOf()

                contactsList.forEach { contactEntity: ContactEntity ->
                    contacts.add(
                        Contact(
                            contactEntity.rawContactId,
                            contactEntity.name,
                            contactEntity.primaryPhoneNumber,
                            contactEntity.photoUri.takeIf { it.isNotEmpty() },
                        )
                    )
                }
                finalList.add(ContactGroup(phone, contacts))
            }


        }

        return finalList
    }
}
