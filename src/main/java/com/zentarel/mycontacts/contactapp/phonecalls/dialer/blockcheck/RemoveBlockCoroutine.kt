/*
 * Returns the searchByName use case result for the number, cast to Boolean, which
 * unblockNumberCoroutine treats as removal success.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel

internal suspend fun removeBlockCoroutine(
    viewModel: BlockViewModel,
    number: String
): Boolean =
    viewModel.useCases.searchByName(number) as Boolean
