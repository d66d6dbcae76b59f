/*
 * RecyclerView adapter for the recent-call history that mixes date header rows and call rows.
 * setItems replaces the whole list and redraws everything, and getItemCount caps how much is
 * shown. getItemViewType maps each item to a type, which onCreateViewHolder and onBindViewHolder
 * use to pick the header or call layout and holder. Call holders receive the activity, the
 * blocking helper and the click callback passed in here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HeaderItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.ListItem;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final BlockedContactsUtil constant;
    private final Function1 onCallClick;
    /**
     * Starts as an empty list, so the adapter shows nothing until setItems is called.
     */
    private List<? extends ListItem> items;

    public HistoryAdapter(FragmentActivity fragmentActivity, BlockedContactsUtil blockedContactsUtil, RecentCallsAction recentCallsAction) {
        Intrinsics.checkNotNullParameter(blockedContactsUtil, "constant");
        this.activity = fragmentActivity;
        this.constant = blockedContactsUtil;
        this.onCallClick = recentCallsAction;
        this.items = EmptyList.INSTANCE;
    }

    public final ListItem getItem(int position) {
        return this.items.get(position);
    }

    public final void setItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "newItems");
        this.items.size();
        list.size();
        this.items = list;
        // A full refresh with no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged();
    }

    // Shows at most 15 entries.
    @Override
    public final int getItemCount() {
        // Example: 20 items give a count of 15, so positions 15 to 19 are never created or bound;
        // 8 items give 8.
        if (this.items.size() <= 15) {
            return this.items.size();
        }
        return 15;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is a header and type 1 a call; any other ListItem subtype throws, and
        // onCreateViewHolder must handle exactly these two values.
        ListItem item = getItem(position);
        if (item instanceof HeaderItem) {
            return 0;
        }
        if (item instanceof CallItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = getItem(position);
        // The holder casts depend on onCreateViewHolder having built the matching holder for the
        // same view type.
        if (item instanceof HeaderItem) {
            ((DateHeaderViewHolder) holder).bind((HeaderItem) item);
        } else if (item instanceof CallItem) {
            RecentCallViewHolder recentCallViewHolder = (RecentCallViewHolder) holder;
            recentCallViewHolder.bind((CallItem) item, position, this);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != 0) {
            if (i == 1) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_call_item, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new RecentCallViewHolder(inflate, this.activity, this.constant, this.onCallClick);
            }
            // Only types 0 and 1 exist, matching getItemViewType, and anything else is rejected
            // here.
            throw new IllegalArgumentException("Unknown viewType: " + i);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_header_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate2);
        return new DateHeaderViewHolder(inflate2);
    }
}
