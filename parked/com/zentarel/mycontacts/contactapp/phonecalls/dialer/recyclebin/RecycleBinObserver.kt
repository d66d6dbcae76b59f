package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel
import kotlinx.coroutines.flow.update

/**
 * Does not return while settingsFlow stays active; each emission replaces binList and clears
 * isLoading.
 */
suspend fun RecycleBinViewModel.observeRecycleBinEntries() {
    recycleBinUseCase.settingsFlow.collect { entries->
        _recycleBinUiState.update { it.copy(binList = entries, isLoading = false) }
    }
}
