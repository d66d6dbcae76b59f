/*
 * Maps each contact state from the keypad view model onto the fragment's search button, loading
 * view, keypad board icon and contact list. Every view access is null-safe, so states that arrive
 * after the binding is cleared change nothing on screen.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

internal suspend fun observeStateJob(keypadFragment: KeypadFragment) {
    keypadFragment.keypadViewModel.stateFlow().collect {
        when (it) {
            is ContactState.Loading -> {

                keypadFragment.dialerBinding?.contentView?.loadingView?.show()
                // During loading the board icon loses its tint and is disabled; the Data branch
                // enables it again.
                keypadFragment.dialerBinding?.contentView?.iconBoard?.clearColorFilter()
                keypadFragment.dialerBinding?.contentView?.iconBoard?.isEnabled = false
                // Adds the divider only when the list has no decoration yet, so repeated Loading
                // states don't stack it.
                if (keypadFragment.dialerBinding?.contentView?.recyclerView?.itemDecorationCount == 0) {
                    keypadFragment.dialerBinding?.contentView?.recyclerView?.addItemDecoration(
                        keypadFragment.dividers
                    )
                }
            }

            is ContactState.Data -> {
                keypadFragment.dialerBinding?.contentView?.searchFab?.hide()
                keypadFragment.dialerBinding?.contentView?.loadingView?.hide()
                keypadFragment.dialerBinding?.contentView?.rvKeyPadContainer?.beGone()
                keypadFragment.dialerBinding?.contentView?.iconBoard?.isEnabled = true
                keypadFragment.contactAdapter.submitData(it.contact)
            }

            is ContactState.DataFromCallEntry -> {
                // Unlike Data, this branch leaves the keypad container and board icon as they are.
                keypadFragment.dialerBinding?.contentView?.searchFab?.hide()
                keypadFragment.dialerBinding?.contentView?.loadingView?.hide()
                keypadFragment.contactAdapter.submitData(it.contacts)
            }

            is ContactState.Empty -> {
                // With no results, the search button shows only while the keypad is in use.
                if (keypadFragment.isKeypadInUse()) {
                    keypadFragment.dialerBinding?.contentView?.searchFab?.show()
                } else {
                    keypadFragment.dialerBinding?.contentView?.searchFab?.hide()
                }

            }

            is ContactState.Error -> {
                keypadFragment.dialerBinding?.contentView?.searchFab?.show()
                keypadFragment.dialerBinding?.contentView?.loadingView?.hide()
            }

            is ContactState.PermissionError -> {
                keypadFragment.dialerBinding?.contentView?.searchFab?.show()
                keypadFragment.dialerBinding?.contentView?.loadingView?.hide()
            }

            is ContactState.Ads -> {}
        }
    }
}
