package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel

class RecentStateToggler(
    private val viewModel: RecentViewModel
) {

    // The flag is raised only while a sync runs without existing call logs
    suspend fun toggle() {
        // If call logs already exist, the flag stays false and runSync runs; trySync runs only
        // when none exist.
        if (viewModel.historyUseCases.hasCallLogs()) {
            viewModel.isFirstTimeSync.value = false
            viewModel.historyUseCases.runSync()
        } else {
            viewModel.isFirstTimeSync.value = true
            viewModel.historyUseCases.trySync()
            viewModel.isFirstTimeSync.value = false
        }
    }
}
