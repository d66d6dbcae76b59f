/*
 * Row holder for one duplicate group. It finds its views once at construction. On bind it fills in
 * the account name and a count with a localized suffix, hides the divider on the last row, and
 * sends row clicks to the callback with the bound item.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;
import kotlin.jvm.functions.Function1;

/** @noinspection ALL */
public final class DuplicateViewHolder extends RecyclerView.ViewHolder {
    private final TextView accountNameTextView;
    private final TextView duplicateCountTextView;
    private final View contactItemRoot;
    private final View divider;

    public DuplicateViewHolder(View itemView) {
        super(itemView);
        this.accountNameTextView = (TextView) itemView.findViewById(R.id.accountNameTextView);
        this.duplicateCountTextView = (TextView) itemView.findViewById(R.id.duplicateCountTextView);
        this.contactItemRoot = itemView.findViewById(R.id.contactItemRoot);
        this.divider = itemView.findViewById(R.id.divider);
    }

    public final void bind(DuplicateContactItem item, Function1 onItemClick, int position, int listSize) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

        // Fill text views
        this.accountNameTextView.setText(item.getAccountName());
        // For example, a count of 3 shows "3 " followed by the string resource text, read from the
        // row's context so it follows the current locale.
        this.duplicateCountTextView.setText(item.getDuplicateCount() + " " + this.itemView.getContext().getString(R.string.contact_duplicates_name_string));

        // Only show divider if not last item
        this.divider.setVisibility(position == listSize - 1 ? View.GONE : View.VISIBLE);

        // Set model click
        this.itemView.setOnClickListener(new ItemClickHandler(onItemClick, item, 0));
    }
}
