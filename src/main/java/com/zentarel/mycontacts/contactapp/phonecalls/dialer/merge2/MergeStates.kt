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

/** A merge of this group is running (MergeContactCoroutine sets it before the merge work). */
class ContactGroupAction(val contactGroup: ContactGroup) : MergeAction()

/** A failed merge with its message; the invoker runs the merge again. */
fun ErrorState(message: CharSequence, invoker: MergeGroupInvoker): ErrorState = ErrorStateClass(message.toString(), invoker)

private typealias MergeSuccessClass = MergeSuccess

/** A finished merge: the kept contact's id and the ids merged into it. */
fun MergeSuccess(mergedContactId: CharSequence, deletedContactIds: List<String>): MergeSuccess =
    MergeSuccessClass(mergedContactId.toString(), deletedContactIds)
