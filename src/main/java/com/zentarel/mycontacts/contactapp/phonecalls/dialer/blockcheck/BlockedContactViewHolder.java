/*
 * Binds one blocked-contact row by showing the contact's name and phone number, and links taps on
 * the row's icon to the adapter's unblock callback. The holder keeps the bound model in
 * currentItem between bind and unbind. dispatchUnblockClick reads that field when it runs, so it
 * passes whatever item is bound at that moment. After unbind clears the field, it does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.RowItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;

public final class BlockedContactViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter is public so the click listener can reach the unblock callback through it.
     */
    public final BlockedContactsAdapter adapter;
    private final RowItemBinding binding;
    /**
     * This is null before the first bind and after each unbind. It is the only source of the item
     * passed to the unblock callback.
     */
    private BlockDisplayModel currentItem;

    public BlockedContactViewHolder(BlockedContactsAdapter adapter, RowItemBinding rowItemBinding) {
        super(rowItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = rowItemBinding;
    }

    /**
     * The item is read from the holder at call time, not captured when the row was bound. A
     * recycled or unbound holder therefore fires no callback.
     */
    public static void dispatchUnblockClick(BlockedContactViewHolder blockedContactViewHolder, BlockedContactsAdapter blockedContactsAdapter) {
        BlockDisplayModel blockDisplayModel = blockedContactViewHolder.currentItem;
        if (blockDisplayModel != null) {
            BlockedContactsAdapter.getOnUnblockClick(blockedContactsAdapter).invoke(blockDisplayModel);
        }
    }

    public final void bind(BlockDisplayModel blockDisplayModel) {
        this.currentItem = blockDisplayModel;
        RowItemBinding rowItemBinding = this.binding;
        rowItemBinding.titleText.setText(blockDisplayModel.getContactName());
        rowItemBinding.subtitleText.setText(blockDisplayModel.getPhoneNumber());
        // Each bind installs a new listener built from this holder and its adapter. unbind clears
        // it.
        this.binding.iconView.setOnClickListener(new ClickDispatcher(5, this, this.adapter));
    }

    public final void unbind() {
        // Detaching the listener as well as nulling the item means a recycled row cannot report a
        // stale contact.
        this.binding.iconView.setOnClickListener(null);
        this.currentItem = null;
    }
}
