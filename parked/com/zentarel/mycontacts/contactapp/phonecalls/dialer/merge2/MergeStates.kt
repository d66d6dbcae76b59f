package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

// The states the merge-detail loaders (MergeDetailLoader, MergeDetailReloader) publish, beside
// MergeReset, MergeSuccess and ErrorState.

/** The duplicate groups are being built (shown only on a forced refresh). */
object LoadingState : MergeAction()

/** The load found no duplicate groups. */
object NoAction : MergeAction()

/**
 * The duplicate groups of the account (searchQuery) with the number of contacts they link
 * (selectedCount).
 */
class ContactDao(
    val selectedCount: Int,
    val sections: List<ContactGroup>,
    val searchQuery: String
) : MergeAction() {
    /** The groups, as the list adapter takes them. */
    val contacts: List<ContactGroup>
        get() = sections
}

private typealias ErrorStateClass = ErrorState

/** A failed load or merge with its message; onRetry runs it again. */
fun ErrorState(message: CharSequence, onRetry: () -> Any?): ErrorState = ErrorStateClass(message.toString(), onRetry)
