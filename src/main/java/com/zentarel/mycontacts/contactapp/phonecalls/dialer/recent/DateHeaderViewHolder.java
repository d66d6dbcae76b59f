/*
 * Holds the views of a date header row in the call history list and fills them from a HeaderItem.
 * The date is always shown, and the filter type label appears only when the item has one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerTextView;
    private final TextView filterTypeTextView;

    public DateHeaderViewHolder(View itemView) {
        super(itemView);

        View headerView = itemView.findViewById(R.id.tvDateHeader);
        this.headerTextView = (TextView) headerView;

        View filterTypeView = itemView.findViewById(R.id.tvFilterType);
        this.filterTypeTextView = (TextView) filterTypeView;
    }

    public final void bind(HeaderItem item) {
        this.headerTextView.setText(item.getDate());
        // Visibility is set on both paths because holders are recycled: a header without a filter
        // type must hide a label left visible by an earlier bind. GONE also frees the label's
        // space in the layout.
        if (item.getFilterType() != null) {
            this.filterTypeTextView.setText(item.getFilterType());
            this.filterTypeTextView.setVisibility(View.VISIBLE);
        } else {
            this.filterTypeTextView.setVisibility(View.GONE);
        }
    }
}
