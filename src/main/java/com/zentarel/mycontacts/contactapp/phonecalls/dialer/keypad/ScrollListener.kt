/*
 * Handles scrolling of the keypad's list: scrolling down hides an open dial pad that holds digits,
 * and each scroll event restarts a debounced check that requests more results near the list's end.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollListener(private val keypadFragment: KeypadFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A positive dy means the content moved up, so the user is scrolling down.
        if (dy > 0) {
            val isVisible =
                keypadFragment.dialerBinding?.cvDialPad?.root?.visibility == View.VISIBLE
            val isSearchVisible =
                keypadFragment.dialerBinding?.fabKeypad?.visibility == View.VISIBLE

            if (isVisible && isSearchVisible &&
                keypadFragment.dialerBinding?.cvDialPad?.editNumber?.text.toString().trim()
                    .isNotEmpty() && !keypadFragment.isAnimating
            ) {
                keypadFragment.hideDialPadAnimated()
            }
        }

        // Counts are read now, so the delayed check uses the positions from this scroll event
        // rather than from when it fires.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Debounce: only the last scroll event triggers a load check
        keypadFragment.scrollJob?.cancel()
        keypadFragment.scrollJob = keypadFragment.lifecycleScope.launch {
            delay(keypadFragment.scrollDebounceDelay)
            // Example: with 40 items, loading is requested once the last visible position is 35 or
            // more, digits are typed and the view model reports more to load.
            val shouldLoad =
                (totalItemCount > 0) && (lastVisibleItem >= totalItemCount - 5) && (keypadFragment.dialerBinding?.cvDialPad?.editNumber?.text?.isNotEmpty() == true)
                        && keypadFragment.keypadViewModel.canLoadMore()
            if (shouldLoad) {
                keypadFragment.keypadViewModel.onEvent(EmptySearchEvent.INSTANCE)
            }
        }
    }
}
