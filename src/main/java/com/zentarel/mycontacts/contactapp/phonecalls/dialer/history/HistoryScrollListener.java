/*
 * Keeps the history screen's custom scroll bar and its scrolling flag in step with the
 * RecyclerView. When the user starts dragging, the list is marked as scrolling and content fades
 * in. When the list comes to rest, the flag is cleared, the bar is resynced and a
 * HistoryActivityJob is launched in the activity's lifecycle scope. During scrolling the bar
 * follows the list, except while the user is dragging the bar itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryActivity activity;

    public HistoryScrollListener(HistoryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        HistoryActivity historyActivity = activity;
        // Only IDLE and DRAGGING act here. SETTLING, the fling phase after a drag, returns without
        // changes, so the flag stays true until the list fully stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                return;
            }
            HistoryActivity.setScrolling(historyActivity, true);
            historyActivity.fadeInContent();
            return;
        }
        // Each stop launches a new HistoryActivityJob below; jobs from earlier stops are not
        // cancelled here.
        HistoryActivity.setScrolling(historyActivity, false);
        CustomContactScrollBar scrollBar = HistoryActivity.getScrollBar(historyActivity);
        // getScrollBar can return null, and then the resync is skipped.
        if (scrollBar != null) {
            scrollBar.syncWithRecyclerView();
        }
        // mask 3: default context and start mode
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryActivityJob(historyActivity, null));
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        HistoryActivity historyActivity = activity;
        CustomContactScrollBar scrollBar = HistoryActivity.getScrollBar(historyActivity);
        // a scroll bar that is being dragged positions itself
        if (scrollBar != null && scrollBar.isDragging()) {
            return;
        }
        // Reached when there is no bar or it is not being dragged; this second lookup is
        // null-checked on its own.
        CustomContactScrollBar currentScrollBar = HistoryActivity.getScrollBar(historyActivity);
        if (currentScrollBar != null) {
            currentScrollBar.syncWithRecyclerView();
        }
    }
}
