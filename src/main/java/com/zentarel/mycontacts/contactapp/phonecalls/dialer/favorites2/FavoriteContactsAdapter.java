/*
 * Adapter that shows favorite contacts in a RecyclerView, starting with an empty list until
 * updateContacts supplies data. updateContacts either rebuilds the whole list or applies a
 * DiffUtil diff, depending on whether the item count changed. Each row holder is created with the
 * adapter itself, and the static accessors below expose the adapter's private activity and call
 * callback to that holder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFavoriteItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.recyclerview.widget.DiffUtil;

public final class FavoriteContactsAdapter extends RecyclerView.Adapter {
    /**
     * Static accessor for the private activity field. It returns the same object as getContext
     * below.
     */
    public static final Activity getActivity(FavoriteContactsAdapter favoriteContactsAdapter) {
        return favoriteContactsAdapter.activity;
    }

    /** The activity, as the row's context. */
    public static final Activity getContext(FavoriteContactsAdapter favoriteContactsAdapter) {
        return favoriteContactsAdapter.activity;
    }

    public static final Function1 getOnCallClick(FavoriteContactsAdapter favoriteContactsAdapter) {
        return favoriteContactsAdapter.onCallClick;
    }

    private final Activity activity;

    private final FavoriteFragment favoriteFragment;

    /**
     * Holds the ItemClickListener given to the constructor, typed as a Kotlin Function1.
     */
    private final Function1 onCallClick;

    public FavoriteContactsAdapter(FragmentActivity fragmentActivity, FavoriteFragment favoriteFragment, ItemClickListener itemClickListener) {

        this.activity = fragmentActivity;
        this.favoriteFragment = favoriteFragment;
        this.onCallClick = itemClickListener;
        // Starting from an empty list makes getItemCount return 0 before the first update, so
        // RecyclerView can bind before data arrives.
        this.contacts = EmptyList.INSTANCE;
    }

    private List contacts;

    /**
     * A change in size forces a full refresh with no item animations. For example, going from 3 to
     * 5 contacts calls notifyDataSetChanged. Keeping 3 contacts with one changed runs
     * ContactDiffCallback and sends only the per-item changes.
     */
    public final void updateContacts(List<ContactEntity> contacts) {
        if (this.contacts.size() != contacts.size()) {
            this.contacts = contacts;
            notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ContactDiffCallback(this.contacts, contacts));
        // The new list is installed before the diff is dispatched, so any rebind triggered by the
        // update callback reads the new contacts rather than the old ones.
        this.contacts = contacts;
        calculateDiff.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ContactViewHolder) holder).bind((ContactEntity) this.contacts.get(i), i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ContactFavoriteItemBinding contactFavoriteItemBinding = ContactFavoriteItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
        return new ContactViewHolder(this, contactFavoriteItemBinding);
    }
}
