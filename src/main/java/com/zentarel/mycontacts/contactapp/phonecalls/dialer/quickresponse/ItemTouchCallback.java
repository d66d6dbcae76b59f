package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

/**
 * Drag support for the quick-response list. Only ResponseItem rows can be moved. After a drag,
 * clearView returns the row to its resting look.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final QuickResponseAdapter adapter;
    public final QuickResponseActivity activity;

    public ItemTouchCallback(QuickResponseAdapter adapter, QuickResponseActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * Drag flags for one row. 196611 is 0x30003, which is (UP|DOWN) << 16 plus (UP|DOWN) in the
     * idle bits. That equals makeMovementFlags(UP|DOWN, 0).
     */
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Rows of any other type return 0, so they can neither be dragged nor swiped.
        if (!(this.adapter.getRows().get(viewHolder.getBindingAdapterPosition()) instanceof ResponseItem)) {
            return 0;
        }
        // drag up/down only, no swipe
        return 196611;
    }

    /**
     * Undoes the lifted state after a drag ends: restores the elevation, clears the saved tag,
     * resets the translation, and animates the scale back to 1 over 120 ms.
     */
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        // If the tag is missing or is not a Float, the current elevation is left as it is.
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            ViewCompat.setElevation(itemView, floatValue);
        }
        // Clearing the tag lets the next drag record the row's elevation at that time, not a stale
        // value.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        // Translation resets at once, while the scale is animated instead.
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        viewHolder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
    }

    /**
     * Moves the dragged row to the target position. The row takes the section of the side of the
     * separator it lands on; an overfull quick section gives its last row back to the suggestions.
     * The new order is saved.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        List<ListItem> items = this.adapter.getItems();
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        ListItem moved = items.remove(from);
        items.add(to, moved);
        this.adapter.notifyItemMoved(from, to);
        if (moved instanceof ResponseItem) {
            int separator = this.activity.indexOfSeparator(items);
            ((ResponseItem) moved).setSection(separator == -1 || to < separator ? ResponseKind.QUICK : ResponseKind.SUGGESTED);
            // moveSuggestedItem reads the rows between index 1 and the separator, so it needs the
            // separator at index 1 or later.
            if (this.activity.indexOfSeparator(items) >= 1) {
                this.activity.moveSuggestedItem(to, items, true);
            }
        }
        this.activity.saveQuickItems();
        return true;
    }

    /** Rows cannot be swiped (getMovementFlags gives no swipe direction). */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
