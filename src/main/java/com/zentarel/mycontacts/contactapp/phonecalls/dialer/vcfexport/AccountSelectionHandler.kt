package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.net.Uri

/**
 * Shows the import dialog for the chosen file with the accounts to import into (names, account
 * types and contact counts, index-aligned).
 */
internal class AccountSelectionHandler(
    private val host: CheckboxBinder,
    private val uri: Uri,
    private val accounts: Triple<List<String>, List<String>, List<Int>>,
) {
    fun handle() {
        CheckboxBinder.`access$showImportDialog`(host, uri, accounts)
    }
}
