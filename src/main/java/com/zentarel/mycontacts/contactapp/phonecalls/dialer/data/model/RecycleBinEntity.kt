/*
 * Holds a full snapshot of a contact, including its name parts, photo, flags, phone numbers,
 * emails and a deletedAt value, as a data class. Because photoData is a ByteArray, the generated
 * equals and hashCode would compare that array by reference, so both are written by hand. The two
 * methods must cover the same fields, so that objects that are equal also hash equally.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo

data class RecycleBinEntity(
    val rawContactId: String,
    val id: String,
    val name: String,
    val prefix: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val suffix: String,
    val source: String,
    val photoUri: String,
    val photoData: ByteArray?,
    val isFavourite: Boolean,
    val isBlock: Boolean,
    val primaryPhoneNumber: String,
    val workInfo: String,
    val address: String,
    val website: String,
    val accountType: String,
    val phoneNumbers: List<PhoneNumberInfo>,
    val emails: List<String>,
    val deletedAt: Long
) {
    // The photo bytes are compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here and returns false, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast, which smart-casts other for every field read
        // that follows.
        other as RecycleBinEntity

        if (rawContactId != other.rawContactId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (prefix != other.prefix) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (suffix != other.suffix) return false
        if (source != other.source) return false
        if (photoUri != other.photoUri) return false
        // Two null photos count as equal, a null and a non-null photo do not, and two distinct
        // arrays holding the same bytes are equal.
        if (!photoData.contentEquals(other.photoData)) return false
        if (isFavourite != other.isFavourite) return false
        if (isBlock != other.isBlock) return false
        if (primaryPhoneNumber != other.primaryPhoneNumber) return false
        if (workInfo != other.workInfo) return false
        if (address != other.address) return false
        if (website != other.website) return false
        if (accountType != other.accountType) return false
        // List equality compares elements pairwise in order, so this result depends on the equals
        // of PhoneNumberInfo.
        if (phoneNumbers != other.phoneNumbers) return false
        if (emails != other.emails) return false
        // deletedAt takes part in equality, so two snapshots that differ only in this value are
        // not equal.
        return deletedAt == other.deletedAt
    }

    override fun hashCode(): Int {
        // Each step multiplies the running Int hash by 31, letting it wrap on overflow, and adds
        // the next field's hash in the same field order that equals uses.
        var result = rawContactId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + middleName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + suffix.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + photoUri.hashCode()
        // A null photo contributes 0, which matches equals treating two null photos as equal, and
        // equal bytes give the same contentHashCode.
        result = 31 * result + (photoData?.contentHashCode() ?: 0)
        result = 31 * result + isFavourite.hashCode()
        result = 31 * result + isBlock.hashCode()
        result = 31 * result + primaryPhoneNumber.hashCode()
        result = 31 * result + workInfo.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + website.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + emails.hashCode()
        result = 31 * result + deletedAt.hashCode()
        return result
    }
}
