/*
 * Shows one date heading row in the history list; the text view is looked up once when the holder
 * is built, and each bind sets its text and makes it visible.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView dateHeader;

    public DateHeaderViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvDateHeader);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.dateHeader = (TextView) findViewById;
    }

    public final void bindDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.dateHeader.setText(date);
        // Visibility 0 is VISIBLE, so a recycled header always shows.
        this.dateHeader.setVisibility(0);
    }
}
