/*
 * Binds a date-group header row: the date text always goes into tvDateHeader, and the filter label
 * in tvFilterType is shown only when the HeaderItem carries a non-null filter type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HeaderItem;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerTextView;
    private final TextView filterTypeTextView;
    public DateHeaderViewHolder(View view) {
        super(view);
        View headerView = view.findViewById(R.id.tvDateHeader);
        Intrinsics.checkNotNullExpressionValue(headerView, "findViewById(...)");
        this.headerTextView = (TextView) headerView;
        View filterTypeView = view.findViewById(R.id.tvFilterType);
        Intrinsics.checkNotNullExpressionValue(filterTypeView, "findViewById(...)");
        this.filterTypeTextView = (TextView) filterTypeView;
    }

    public final void bind(HeaderItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.headerTextView.setText(item.getDate());
        // A recycled header may have shown a filter label before, so the null case must set GONE
        // explicitly; an empty but non-null filter type still makes the label visible with blank
        // text.
        if (item.getFilterType() != null) {
            this.filterTypeTextView.setText(item.getFilterType());
            this.filterTypeTextView.setVisibility(View.VISIBLE);
        } else {
            this.filterTypeTextView.setVisibility(View.GONE);
        }
    }
}
