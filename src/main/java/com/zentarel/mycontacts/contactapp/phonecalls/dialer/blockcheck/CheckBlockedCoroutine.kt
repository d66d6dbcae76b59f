/*
 * Asks the block view model's use cases whether a number is blocked, suspending until the lookup
 * returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel

internal suspend fun checkBlockedCoroutine(
    viewModel: BlockViewModel,
    number: String
): Boolean =
    viewModel.useCases.isNumberBlocked(number)
