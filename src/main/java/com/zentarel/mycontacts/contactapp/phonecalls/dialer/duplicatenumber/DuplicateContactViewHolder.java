/*
 * View holder for one duplicate row. The constructor looks up the account name, count and divider
 * views once. bind then fills them for whichever item the recycled row now shows and replaces the
 * click listener, so a click reports the current item and not an earlier one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.ItemClickHandler;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem;

public final class DuplicateContactViewHolder extends RecyclerView.ViewHolder {
    private final TextView accountNameTextView;
    private final TextView duplicateCountTextView;
    private final View divider;

    public DuplicateContactViewHolder(View view) {
        super(view);
        View accountNameView = view.findViewById(R.id.accountNameTextView);
        // Throws at creation if the layout lacks this id, rather than failing later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(accountNameView, "findViewById(...)");
        this.accountNameTextView = (TextView) accountNameView;
        View duplicateCountView = view.findViewById(R.id.duplicateCountTextView);
        Intrinsics.checkNotNullExpressionValue(duplicateCountView, "findViewById(...)");
        this.duplicateCountTextView = (TextView) duplicateCountView;
        View dividerView = view.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        this.divider = dividerView;
    }

    /**
     * itemCount must be the adapter's current size, or the wrong row loses its divider.
     */
    public final void bind(DuplicateContactItem item, Function1 onItemClick, int position, int itemCount) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The last row shows no divider
        this.divider.setVisibility(position == itemCount - 1 ? 8 : 0);
        this.accountNameTextView.setText(item.getAccountName());
        // The count is followed by a space and the localized label, so a count of 4 reads "4 "
        // plus the resource text.
        this.duplicateCountTextView.setText(item.getDuplicateCount() + " " + this.itemView.getContext().getString(R.string.contact_duplicates_numbers_string));
        this.itemView.setOnClickListener(new ItemClickHandler(onItemClick, item, 1));
    }
}
