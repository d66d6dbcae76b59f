/*
 * Returns the blocked status of a number from the view model's use cases; unblockNumberCoroutine
 * uses it for its re-check.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel

internal suspend fun isNumberBlockedCoroutine(
    viewModel: BlockViewModel,
    number: String
): Boolean =
    viewModel.useCases.isNumberBlocked(number)
