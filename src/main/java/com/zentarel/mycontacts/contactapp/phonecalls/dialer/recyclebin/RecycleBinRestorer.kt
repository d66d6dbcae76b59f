/*
 * Restores a recycle bin entry as a contact in three steps: map the entry into a ContactEntity,
 * save it through addEditContact, then log it through historyUseCases and store it in
 * contactRepository. A null result from the save ends the function early, so neither later step
 * runs. The private ContactEntity overload at the bottom takes restoreEntry's argument names and
 * passes them on to the entity's own fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberFormatter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel

/**
 * sourceItem may be null and, like entry.photoData, goes to insertContact unchanged; the call log
 * gets the primary number with dashes and spaces removed, so 555-123 4567 becomes 5551234567.
 */
suspend fun RecycleBinViewModel.restoreEntry(
    entry: RecycleBinEntity,
    sourceItem: CustomSourceItem?,
) {
    // Built with the private overload's names; nameTitle holds the name's digits from
    // PhoneNumberFormatter, and contactEntry.name later labels the call-log entry.
    val contactEntry: ContactEntity = ContactEntity(
        source = entry.source,
        rowId = entry.rawContactId,
        id = entry.id,
        name = entry.name,
        firstName = entry.firstName,
        middleName = entry.middleName,
        lastName = entry.lastName,
        nameSuffix = entry.suffix,
        nameTitle = PhoneNumberFormatter.toDigits(entry.name),
        favouriteCell = entry.isFavourite,
        contactPhotoUrl = entry.photoUri,

        phoneNumbers = entry.phoneNumbers,
        emailMap = entry.emails,
        companyDetails = entry.workInfo,
        residentialAddress = entry.address,
        primaryEmailId = entry.accountType,
        primaryContactCell = entry.primaryPhoneNumber,
        nickName = entry.website,
        prefixLabel = entry.prefix,
        bookmarked = entry.isBlock
    )

    // Save the restored contact
    val rowId: ContactEntity = addEditContact.insertContact(

       contactEntry ,

       sourceItem ,entry.photoData,
    ) ?: return // If saving failed, exit

    // Number is stored without dashes and spaces
    historyUseCases.insertCallLog(
        contactEntry.name,
        rowId.id.toLong(),
        entry.primaryPhoneNumber.replace("-", "").replace(" ", "")
    )
    // Receives the entity that insertContact returned, not contactEntry, and runs last, after
    // insertCallLog, where that entity's id is parsed with toLong, which throws if the id is not
    // numeric.
    contactRepository.insertContact(rowId)
}

/**
 * The restored contact, from the recycle-bin entry's fields under restoreEntry's names: rowId is
 * the raw contact id, nameTitle the keypad digits of the name, primaryEmailId the account type,
 * nickName the website and bookmarked the blocked flag.
 */
private fun ContactEntity(
    source: String, rowId: String, id: String, name: String, firstName: String, middleName: String,
    lastName: String, nameSuffix: String, nameTitle: String, favouriteCell: Boolean,
    contactPhotoUrl: String, phoneNumbers: List<PhoneNumberInfo>, emailMap: List<String>,
    companyDetails: String, residentialAddress: String, primaryEmailId: String,
    primaryContactCell: String, nickName: String, prefixLabel: String, bookmarked: Boolean
): ContactEntity = ContactEntity(
    rawContactId = rowId, id = id, name = name, prefix = prefixLabel, firstName = firstName,
    middleName = middleName, lastName = lastName, suffix = nameSuffix, tName = nameTitle,
    source = source, photoUri = contactPhotoUrl, isFavourite = favouriteCell, isBlock = bookmarked,
    primaryPhoneNumber = primaryContactCell, workInfo = companyDetails, address = residentialAddress,
    website = nickName, accountType = primaryEmailId, phoneNumbers = phoneNumbers, emails = emailMap
)
