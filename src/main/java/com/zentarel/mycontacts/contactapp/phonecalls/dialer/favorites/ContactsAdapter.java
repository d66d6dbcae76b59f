/*
 * Feeds a RecyclerView of favourite call-history rows and shows at most the first 15 entries of
 * the current list. Holders are built from ContactFavoriteItemBinding and filled by
 * ContactViewHolder, which reads the activity and click callback back through the static getters.
 * submitContacts replaces the list. A size change redraws everything, while an equal size runs
 * ContactDiffCallback on the old and new lists so only changed rows are updated.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFavoriteItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final FavoriteCallFragment favoriteFragment;
    private List<HistoryEntity> contacts;
    private final Function1 onCallClick;

    public ContactsAdapter(FragmentActivity activity, FavoriteCallFragment favoriteFragment, ItemClickListener onCallClick) {
        this.activity = activity;
        this.favoriteFragment = favoriteFragment;
        this.onCallClick = onCallClick;
        // Starts empty, so getItemCount is 0 until submitContacts is called.
        this.contacts = EmptyList.INSTANCE;
    }

    /**
     * Static accessors let ContactViewHolder reach the private activity and callback fields.
     */
    public static final Activity getActivity(ContactsAdapter adapter) {
        return adapter.activity;
    }

    public static final Function1 getOnCallClick(ContactsAdapter adapter) {
        return adapter.onCallClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ContactFavoriteItemBinding itemBinding = ContactFavoriteItemBinding.inflate(LayoutInflater.from(this.activity), parent);
        return new ContactViewHolder(this, itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ContactViewHolder instances.
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.contacts.get(i));
    }

    @Override
    public final int getItemCount() {
        // Example: 40 contacts give 15 rows and 9 give 9, so positions past 14 are never bound.
        if (this.contacts.size() > 15) {
            return 15;
        }
        return this.contacts.size();
    }

    public final void submitContacts(List<HistoryEntity> list) {
        Intrinsics.checkNotNullParameter(list, "newContacts");
        // Example: going from 10 to 12 entries skips diffing and redraws every row.
        if (this.contacts.size() != list.size()) {
            this.contacts = list;
            notifyDataSetChanged();
            return;
        }
        // The diff is computed against the old list before the field is replaced, then dispatched
        // to this adapter as insert, remove, move and change calls.
        DiffResult calculateDiff = DiffUtil.calculateDiff(new ContactDiffCallback(this.contacts, list));
        this.contacts = list;
        calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
