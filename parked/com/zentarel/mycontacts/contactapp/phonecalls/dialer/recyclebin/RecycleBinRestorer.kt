package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberFormatter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel

/**
 * Saves the entry as a contact, logs its primary number with dashes and spaces removed ("555-12
 * 34" becomes "5551234"), then inserts the saved contact. A null save result stops before logging.
 */
suspend fun RecycleBinViewModel.restoreEntry(
    entry: RecycleBinEntity,
    sourceItem: CustomSourceItem?,
) {
    val contactEntry: ContactEntity = ContactEntity(
        source = entry.source,
        rowId = entry.rawContactId,
        id = entry.id,
        name = entry.name,
        firstName = entry.firstName,
        middleName = entry.middleName,
        lastName = entry.lastName,
        nameSuffix = entry.suffix,
        nameTitle = PhoneNumberFormatter.normalizeEmail(entry.name),
        favouriteCell = entry.isFavourite,
        contactPhotoUrl = entry.photoUri,

        phoneNumbers = entry.phoneNumbers,
        emailMap = entry.emails,
        companyDetails = entry.workInfo,
        residentialAddress = entry.address,
        primaryEmailId = entry.primaryEmail,
        primaryContactCell = entry.primaryPhoneNumber,
        nickName = entry.website,
        prefixLabel = entry.prefix,
        bookmarked = entry.isBookmarked
    )

    // Save the restored contact
    val rowId: ContactEntity = addEditContact.saveContact(

       contactEntry ,

       sourceItem ,entry.photoData,
    ) ?: return // If saving failed, exit

    // Number is stored without dashes and spaces
    historyUseCases.insertCallLog(
        contactEntry.name,
        rowId.id.toLong(),
        entry.primaryPhoneNumber.replace("-", "").replace(" ", "")
    )
    // The entity returned by saveContact is inserted rather than contactEntry, so fields set while
    // saving are kept.
    contactRepository.insertContact(rowId)
}
