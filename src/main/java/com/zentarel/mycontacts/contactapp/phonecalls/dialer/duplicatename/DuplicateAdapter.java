/*
 * RecyclerView adapter that lists duplicate-contact groups. submitList replaces the adapter's own
 * list wholesale, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder
 * passes each item, the shared click callback, the row position and the current list size to the
 * holder. The holder uses the last two to hide the divider on the final row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class DuplicateAdapter extends RecyclerView.Adapter {

    /**
     * The ItemClickListener given to the constructor is kept as a Function1, and each row invokes
     * it with its clicked item.
     */
    private final Function1 onItemClick;

    private List<DuplicateContactItem> duplicateContacts;

    public DuplicateAdapter(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
        this.duplicateContacts = new ArrayList();
    }

    /**
     * The elements are copied into the adapter's own list, so changing newData later doesn't
     * change what is shown until submitList runs again.
     */
    public final void submitList(List<DuplicateContactItem> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.duplicateContacts.clear();
        this.duplicateContacts.addAll(newData);
        // There is no diffing, so every visible row rebinds. That is also what refreshes the
        // divider on the row that used to be last.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.duplicateContacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DuplicateViewHolder holder2 = (DuplicateViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        DuplicateContactItem item = (DuplicateContactItem)this.duplicateContacts.get(position);
        // The size is passed so the holder can tell whether this position is the final row.
        int listSize = this.duplicateContacts.size();
        holder2.bind(item, onItemClick, position, listSize);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_contact, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new DuplicateViewHolder(inflate);
    }
}
