/*
 * Builds the list of accounts a contact file can be imported into. The list is a fixed
 * phone-storage entry plus each device account whose type AccountTypes accepts, each with a
 * contact count from the host. It is sorted, then handed to AccountSelectionHandler on the main
 * thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.accounts.AccountManager
import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.AccountTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountSourcesCollector(
    private val host: CheckboxBinder,
    private val uri: Uri,
) {

    suspend fun collect() {
        val accountManager = AccountManager.get(host.getHostContext())
        val accounts = accountManager.accounts

        val names = mutableListOf<String>()
        val types = mutableListOf<String>()
        val counts = mutableListOf<Int>()

        // Device-local storage is always offered as the first target.
        names.add("Phone Storage")
        types.add("com.android.contacts.local")
        // Phone storage is given a count of 0 instead of a counted value.
        counts.add(0)

        accounts.forEach { account ->
            if (AccountTypes.isLocalAccountType(account.type)) {
                names.add(account.name)
                types.add(account.type)
                counts.add(host.countContacts(account.name, account.type))
            }
        }

        val indices = (0 until names.size).toList()
        // Only the index list is sorted, so the three parallel lists are never reordered against
        // each other.
        val sortedIndices = indices.sortedWith(ItemComparator(host, ArrayList(names), 1))

        // Each list is rebuilt in the same sorted index order, so entry i of names, types and
        // counts still describes one account.
        val rAccountNames = sortedIndices.map { names[it] }.toMutableList()
        val rAccountTypes = sortedIndices.map { types[it] }.toMutableList()
        val rContactCounter = sortedIndices.map { counts[it] }.toMutableList()

        val accountPair = Triple(rAccountNames, rAccountTypes, rContactCounter)

        // The handler is started on Dispatchers.Main, so collect itself may run on a background
        // dispatcher.
        withContext(Dispatchers.Main) {
            AccountSelectionHandler(host, uri, accountPair).handle()
        }
    }
}
