/*
 * Collects groups of contacts within one account source that share a value. The name of every
 * contact from getContactsList whose source equals pageAccountType is passed as the phone argument
 * of getContactsByPhoneAndSourceSuspend. Only lookups that return more than one entity become a
 * ContactGroup. Each DAO call goes through repository.getContactDao() cast to ContactDaoImpl, so
 * any other DAO implementation throws ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.Contact
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup

class ContactSectionBuilder(
    private val repository: ContactMergeHelper,
    private val pageAccountType: String
) {

    suspend fun build(): List<ContactGroup> {
        // LOOP through phone numbers in the following page and accountType
        val finalList: MutableList<ContactGroup> = mutableListOf()

        val phoneNumbers: List<String> =
            (repository.getContactDao() as ContactDaoImpl).getContactsList().filter { it.source == pageAccountType }.map { it.name }

        // A value that appears twice in the list is queried twice and yields two identical groups.
        phoneNumbers.forEach { phone ->

            // get contacts with the phone number and accountType
            val contactsList: List<ContactEntity> =
                (repository.getContactDao() as ContactDaoImpl).getContactsByPhoneAndSourceSuspend(
                    phone,
                    pageAccountType
                )

            // Zero or one match is skipped, while three matches produce one group holding three
            // Contacts.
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
