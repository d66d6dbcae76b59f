/*
 * Asks the search activity to load another page as the list scrolls. Each scroll event reads the
 * counts from the linear layout manager, then calls loadMore() only when no load is running, more
 * data remains, a query is set and the last visible row is near the end.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity

internal class SearchScrollListener(private val activity: SearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws a ClassCastException if the RecyclerView has any other kind of layout
        // manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!activity.isLoadingMore()) {
            if (activity.getHasMoreData()) {
                // Load the next page once the last visible item is within three of the end
                if (activity.getCurrentSearchQuery().isNotEmpty() && (lastVisibleItem + 3 >= totalItemCount) && totalItemCount > 0 && visibleItemCount > 0) {
                    // Positions start at zero. With 50 items, a last visible position of 47 gives
                    // 47 + 3 = 50 >= 50, so a load starts; position 46 gives 49 and does not.
                    activity.loadMore()
                }
            }
        }
    }
}
