/*
 * Holds one call row of the history list and turns a stored call duration into readable text. The
 * adapter binds the row itself. This holder keeps a reference back to the adapter so it can reach
 * the activity for localized unit words, and offers a shared helper that switches the check icon
 * between its selected and unselected drawables.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class CallViewHolder extends RecyclerView.ViewHolder {
    public final HistoryAdapter adapter;

    public CallViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
    }

    /**
     * Static so the binder and the long-press listener can set an icon without going through a
     * holder; true shows the selected drawable, false the unchecked one.
     */
    public static void setSelectionIcon(ImageView imageView, boolean selected) {
        imageView.setImageResource(selected ? R.drawable.contact_select_block_contact_drawable : R.drawable.ic_uncheck_white);
    }

    /**
     * Parses the duration as whole seconds and splits it up; for example 3725 gives 1 hour with
     * 125 left, so 2 minutes and 5 seconds, producing " • 1 <hr> 2 <mins> 5 <secs>". A non-numeric
     * or zero duration returns an empty string, with no bullet.
     */
    public final String formatDuration(HistoryEntity entity) {
        Long parsed = StringsKt.toLongOrNull(entity.getCallDuration());
        long longValue = parsed != null ? parsed.longValue() : 0L;
        if (longValue == 0) {
            return "";
        }
        long secondsPerHour = 3600;
        long hours = longValue / secondsPerHour;
        long remainder = longValue % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = longValue % secondsPerMinute;
        ArrayList parts = new ArrayList();
        if (hours > 0) {
            boolean singleHour = hours == 1;
            HistoryAdapter historyAdapter = this.adapter;
            parts.add(hours + " " + HistoryAdapter.getActivity(historyAdapter).getString(singleHour ? R.string.contact_hr_string : R.string.contact_hrs_string));
        }
        // Minutes and seconds are always listed, even when zero; 0 and 1 take the singular unit
        // and anything else the plural, while hours appear only when positive.
        if (minutes == 1 || minutes == 0) {
            HistoryAdapter historyAdapter = this.adapter;
            parts.add(minutes + " " + HistoryAdapter.getActivity(historyAdapter).getString(R.string.contact_min_string));
        } else {
            HistoryAdapter historyAdapter = this.adapter;
            parts.add(minutes + " " + HistoryAdapter.getActivity(historyAdapter).getString(R.string.contact_mins_string));
        }
        if (seconds == 1 || seconds == 0) {
            HistoryAdapter historyAdapter = this.adapter;
            parts.add(seconds + " " + HistoryAdapter.getActivity(historyAdapter).getString(R.string.contact_sec_string));
        } else {
            HistoryAdapter historyAdapter = this.adapter;
            parts.add(seconds + " " + HistoryAdapter.getActivity(historyAdapter).getString(R.string.contact_secs_string));
        }
        return " • " + CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null);
    }
}
