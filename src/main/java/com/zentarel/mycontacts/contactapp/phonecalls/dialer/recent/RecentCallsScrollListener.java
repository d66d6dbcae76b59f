/*
 * Scroll listener that keeps the recent list's sticky header and custom scroll bar in step with
 * the RecyclerView. Both callbacks hide the sticky header while the scroll bar is being dragged
 * and show it otherwise. Scroll-state changes also set the fragment's filter-change flag and
 * trigger either showContent or animateSelectionBar.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MainScreenBinding2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.RecentFragmentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;

public final class RecentCallsScrollListener extends RecyclerView.OnScrollListener {
    public final RecentFragment fragment;

    public RecentCallsScrollListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecentFragment recentFragment = this.fragment;
        RecentFragmentBinding binding = RecentFragment.getBinding(recentFragment);
        if (binding != null) {
            View view = binding.stickyHeaderContainer;
            CustomContactScrollBar bar = RecentFragment.getScrollBar(recentFragment);
            // 8 is View.GONE and 0 is View.VISIBLE; with no scroll bar the header stays visible.
            view.setVisibility(bar != null && bar.isDragging() ? 8 : 0);
        }
        CustomContactScrollBar scrollBar = RecentFragment.getScrollBar(recentFragment);
        // The bar is synced to the list only when it is not being dragged, so the list's own
        // scroll events do not move a drag in progress.
        if (scrollBar == null || !scrollBar.isDragging()) {
            CustomContactScrollBar scrollBar2 = RecentFragment.getScrollBar(recentFragment);
            if (scrollBar2 != null) {
                scrollBar2.syncWithRecyclerView();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecentFragment recentFragment = this.fragment;
        RecentFragmentBinding binding = RecentFragment.getBinding(recentFragment);
        if (binding != null) {
            View view = binding.stickyHeaderContainer;
            CustomContactScrollBar bar = RecentFragment.getScrollBar(recentFragment);
            view.setVisibility(bar != null && bar.isDragging() ? 8 : 0);
        }
        // 0 is SCROLL_STATE_IDLE: the flag clears, the bar syncs and content is shown. 1 is
        // SCROLL_STATE_DRAGGING: the flag is set and the selection bar animates. Settling and
        // other states change nothing.
        switch (newState) {
            case 0:
                RecentFragment.setFilterChange(recentFragment, false);
                CustomContactScrollBar scrollBar = RecentFragment.getScrollBar(recentFragment);
                if (scrollBar != null) {
                    scrollBar.syncWithRecyclerView();
                }
                recentFragment.showContent();
                return;
            case 1:
                RecentFragment.setFilterChange(recentFragment, true);
                recentFragment.animateSelectionBar();
                return;
            default:
                return;
        }
    }
}
