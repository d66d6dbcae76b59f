/*
 * Shows or hides the speed-dial list on each speed-dial state, refreshing the whole adapter before
 * making the list visible when the feature is enabled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

internal suspend fun observeSpeedJob(keypadFragment: KeypadFragment){
    keypadFragment.speedViewModel.speedFlow().collect {
        if (it.isEnabled) {

            keypadFragment.speedDialAdapter?.notifyDataSetChanged()
            keypadFragment.dialerBinding?.contentView?.rvSpeedDialContainer?.beVisible()
        } else {
            keypadFragment.dialerBinding?.contentView?.rvSpeedDialContainer?.beGone()
        }
    }
}
