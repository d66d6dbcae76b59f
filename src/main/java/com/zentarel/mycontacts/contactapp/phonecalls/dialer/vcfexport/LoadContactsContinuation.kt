/*
 * Delegates contact loading to loadAccountCounts and returns its result unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import java.io.Serializable

internal suspend fun ContactExportManager.loadContacts(): Serializable? {
    return loadAccountCounts()
}
