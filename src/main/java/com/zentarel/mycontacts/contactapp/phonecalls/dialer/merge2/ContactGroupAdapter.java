/*
 * Backs a RecyclerView that lists groups of duplicate contacts. The activity supplies the context
 * and a merge-all callback, and submitContactGroups replaces the whole list and redraws it. Each
 * row is inflated from one group layout and filled by ContactGroupViewHolder.bind with its group,
 * the context and the callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;

import java.util.ArrayList;
import java.util.List;

public final class ContactGroupAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * The adapter owns this list, and submitContactGroups refills it in place. The caller's list
     * is never kept, so changes the caller makes to it later do not reach the adapter.
     */
    private List<ContactGroup> contactGroups;

    private final Function1 onMergeAllClick;

    /**
     * The listener is stored as the Function1 that every bind call receives.
     */
    public ContactGroupAdapter(MergeDetailListActivity mergeDetailListActivity, ItemClickListener onMergeAllClick) {
        this.context = mergeDetailListActivity;
        this.onMergeAllClick = onMergeAllClick;
        this.contactGroups = new ArrayList();
    }

    public final void submitContactGroups(List<ContactGroup> list) {
        Intrinsics.checkNotNullParameter(list, "newData");
        // Clearing before adding makes the new data replace the old one entirely, and an empty
        // list empties the view. notifyDataSetChanged then redraws every row, with no per-item
        // diff.
        this.contactGroups.clear();
        this.contactGroups.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.contactGroups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder, which creates ContactGroupViewHolder instances
        // only.
        ContactGroupViewHolder holder = (ContactGroupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.contactGroups.get(i), this.context, this.onMergeAllClick);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that RecyclerView can attach the row itself. The view type
        // argument is ignored, so all rows share this layout.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_contact_group, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new ContactGroupViewHolder(viewInflate);
    }
}
