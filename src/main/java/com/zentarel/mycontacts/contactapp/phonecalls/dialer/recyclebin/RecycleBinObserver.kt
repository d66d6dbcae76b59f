package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel
import kotlinx.coroutines.flow.update
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity

/**
 * Does not return while the recycle bin flow stays active; each emission becomes the Success
 * state (the entries and the auto-delete flag).
 */
suspend fun RecycleBinViewModel.observeRecycleBinEntries() {
    recycleBinUseCase.getRecycleBinFlow().collect { entries ->
        mutableUiState.value = Success(entries as List<RecycleBinEntity>, isAutoDeleteEnabled)
    }
}
