/*
 * Feeds a RecyclerView with blocked-contact rows from a ListAdapter list. onCreateViewHolder
 * inflates item_blocked_contact, checks that every required child view exists and wraps them in a
 * RowItemBinding for a BlockedContactViewHolder. onBindViewHolder hands the item at each position
 * to the holder. onViewRecycled unbinds it. The unblock callback supplied by the constructor is
 * reached only through the static getOnUnblockClick, which the holder calls when its icon is
 * tapped.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.RowItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

import java.util.List;

public final class BlockedContactsAdapter extends ListAdapter {
    private final Context context;
    /**
     * This receives the BlockDisplayModel of the tapped row. Its return value is ignored.
     */
    private final Function1 onUnblockClick;

    public BlockedContactsAdapter(BlockActivity blockActivity, Function1 function1) {
        // Kind 0 makes DiffUtil treat no two entries as the same item. Every list change therefore
        // becomes removals plus insertions, and the rawId content check is never reached.
        super(new BlockedDiffCallback(0));
        this.context = blockActivity;
        this.onUnblockClick = function1;
    }

    public static final Function1 getOnUnblockClick(BlockedContactsAdapter adapter) {
        return adapter.onUnblockClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BlockedContactViewHolder blockedContactViewHolder = (BlockedContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(blockedContactViewHolder, "holder");
        // A null item fails here with an exception instead of reaching bind.
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        blockedContactViewHolder.bind((BlockDisplayModel) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_blocked_contact, viewGroup, false);
        // i2 always holds the id of the view being checked. If a lookup fails, the exception below
        // names that first missing view.
        int i2 = R.id.blockIconImageView;
        // The block icon and both ConstraintLayouts are checked for presence only. None of them is
        // kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.blockIconImageView)) != null) {
            // The inflated root is cast to LinearLayout without a check, so the layout's root must
            // be one.
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.contactInfoConstraintLayout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contactInfoConstraintLayout)) != null) {
                i2 = R.id.contactItemRoot;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contactItemRoot)) != null) {
                    i2 = R.id.contactNameTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.contactNameTextView);
                    if (textView != null) {
                        i2 = R.id.contactTypeTimeTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.contactTypeTimeTextView);
                        if (textView2 != null) {
                            i2 = R.id.divider;
                            View find = ViewBindings.findChildViewById(inflate, R.id.divider);
                            if (find != null) {
                                i2 = R.id.unblockButtonImageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.unblockButtonImageView);
                                if (imageView != null) {
                                    // The binding keeps the root, the name and type/time text
                                    // views, the divider and the unblock button. That button
                                    // appears to the holder as titleText, subtitleText and
                                    // iconView.
                                    return new BlockedContactViewHolder(this, new RowItemBinding(linearLayout, textView, textView2, find, imageView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any required child view is missing. For example, a layout without
        // the divider ends here with the divider's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BlockedContactViewHolder blockedContactViewHolder = (BlockedContactViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(blockedContactViewHolder, "holder");
        super.onViewRecycled(blockedContactViewHolder);
        // Unbinding after the super call drops the row's listener and item, so taps on a view
        // waiting in the pool do nothing.
        blockedContactViewHolder.unbind();
    }

    /**
     * This forwards to ListAdapter, which diffs the new list against the old one with the callback
     * set in the constructor.
     */
    public final void submitList(List list) {
        super.submitList(list);
    }
}
