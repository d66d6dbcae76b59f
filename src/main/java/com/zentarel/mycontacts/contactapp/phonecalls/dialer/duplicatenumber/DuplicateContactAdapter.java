/*
 * RecyclerView adapter that shows one row per DuplicateContactItem, using the
 * item_duplicate_contact layout. updateContacts replaces the adapter's own list.
 * onCreateViewHolder builds DuplicateContactViewHolder instances. onBindViewHolder passes each
 * holder its item, the click callback, its position and the current list size, so the holder can
 * decide whether to draw its divider.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;

import java.util.ArrayList;
import java.util.List;

public final class DuplicateContactAdapter extends RecyclerView.Adapter {
    /**
     * The ItemClickListener from the constructor is stored as a Function1, which is the type the
     * view holder's bind accepts.
     */
    private final Function1 onItemClick;
    private List<DuplicateContactItem> duplicateContacts;

    public DuplicateContactAdapter(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
        this.duplicateContacts = new ArrayList();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to newData do not alter the
     * rows shown. A full refresh is needed: when the list grows, the row that used to be last must
     * be rebound to get its divider back. An empty newData leaves zero rows.
     */
    public final void updateContacts(List<DuplicateContactItem> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.duplicateContacts.clear();
        this.duplicateContacts.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.duplicateContacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DuplicateContactViewHolder duplicateContactViewHolder = (DuplicateContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(duplicateContactViewHolder, "holder");
        duplicateContactViewHolder.bind(this.duplicateContacts.get(position), this.onItemClick, position, this.duplicateContacts.size());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_contact, parent, false);
        Intrinsics.checkNotNull(view);
        return new DuplicateContactViewHolder(view);
    }
}
