/*
 * Delegates recycle bin cleanup to the use case's cleanupEntry and suspends until it completes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel

suspend fun RecycleBinViewModel.cleanupRecycleBin() { recycleBinUseCase.cleanupEntry() }
