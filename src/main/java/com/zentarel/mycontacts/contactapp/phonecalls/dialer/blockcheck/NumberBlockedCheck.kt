/*
 * Answers whether one number is blocked by asking the view model's use cases, in the caller's
 * coroutine context.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel

class NumberBlockedCheck(
    private val viewModel: BlockViewModel,
    private val number: String
) {

    suspend fun execute(): Boolean {

        return viewModel.useCases.isNumberBlocked(number)

    }

}
