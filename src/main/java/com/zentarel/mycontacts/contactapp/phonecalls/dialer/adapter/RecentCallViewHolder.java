/*
 * Binds one call-history row by filling name, time, SIM badge, call-type icon and text colour from
 * the CallItem's HistoryEntity. It then shows or hides the divider by scanning the adapter's items
 * for the HeaderItem entries that bound the row's date group, so bind needs the row's position
 * within that same adapter. notifyCallClick hands the item's HistoryEntity to the onCallClick
 * function given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.HeaderItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RecentCallViewHolder extends RecyclerView.ViewHolder {
    private final Activity activity;
    private final BlockedContactsUtil constant;
    private final Function1 onCallClick;
    private final ConstraintLayout cvSim;
    private final View callImageView;
    private final TextView recentCallNameTextView;
    private final TextView recentCallTimeTextView;
    private final ImageView recentCallTypeImage;
    private final ImageView simImageView;
    private final View divider;
    private final ImageView ivSelect;
    private final View callTypeDetailImageView;
    private final View contactItemRoot;

    /**
     * Every view lookup is checked for null at once, so a layout missing any of these ids fails
     * here rather than at bind time.
     */
    public RecentCallViewHolder(View view, Activity activity, BlockedContactsUtil constant, Function1 onCallClick) {
        super(view);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(constant, "constant");
        Intrinsics.checkNotNullParameter(onCallClick, "onCallClick");
        this.activity = activity;
        this.constant = constant;
        this.onCallClick = onCallClick;
        View nameView = view.findViewById(R.id.recentCallNameTextView);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.recentCallNameTextView = (TextView) nameView;
        View timeView = view.findViewById(R.id.recentCallTimeTextView);
        Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
        this.recentCallTimeTextView = (TextView) timeView;
        View simView = view.findViewById(R.id.simImageView);
        Intrinsics.checkNotNullExpressionValue(simView, "findViewById(...)");
        this.simImageView = (ImageView) simView;
        View simCardView = view.findViewById(R.id.cvSim);
        Intrinsics.checkNotNullExpressionValue(simCardView, "findViewById(...)");
        this.cvSim = (ConstraintLayout) simCardView;
        View callTypeView = view.findViewById(R.id.recentCallTypeImage);
        Intrinsics.checkNotNullExpressionValue(callTypeView, "findViewById(...)");
        this.recentCallTypeImage = (ImageView) callTypeView;
        View rootView = view.findViewById(R.id.contactItemRoot);
        Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(...)");
        this.contactItemRoot = rootView;
        View dividerView = view.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        this.divider = dividerView;
        View callTypeDetailView = view.findViewById(R.id.callTypeDetailImageView);
        Intrinsics.checkNotNullExpressionValue(callTypeDetailView, "findViewById(...)");
        this.callTypeDetailImageView = callTypeDetailView;
        View callView = view.findViewById(R.id.callImageView);
        Intrinsics.checkNotNullExpressionValue(callView, "findViewById(...)");
        this.callImageView = callView;
        View selectView = view.findViewById(R.id.ivSelect);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        this.ivSelect = (ImageView) selectView;
    }

    /**
     * Takes the holder explicitly and hands onCallClick the HistoryEntity rather than the wrapping
     * CallItem; the function's return value is dropped.
     */
    public static void notifyCallClick(RecentCallViewHolder recentCallViewHolder, CallItem callItem) {
        recentCallViewHolder.onCallClick.invoke(callItem.getHistoryEntity());
    }

    public final void bind(CallItem item, int position, HistoryAdapter adapter) {
        String pattern;
        int callTypeIcon;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        HistoryEntity historyEntity = item.getHistoryEntity();

        this.recentCallNameTextView.setText(historyEntity.getContactName());

        // Layout direction 1 is right-to-left, but both branches set the same values, so name and
        // time always use left-to-right text and start gravity whatever the layout direction.
        if (this.itemView.getLayoutDirection() == 1) {
            this.recentCallNameTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            this.recentCallNameTextView.setGravity(Gravity.START);
            this.recentCallTimeTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            this.recentCallTimeTextView.setGravity(Gravity.START);
        } else {
            this.recentCallNameTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            this.recentCallNameTextView.setGravity(Gravity.START);
            this.recentCallTimeTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            this.recentCallTimeTextView.setGravity(Gravity.START);
        }
        // The pattern follows the device's 12/24-hour setting and drops the weekday for calls made
        // on the current day. For example, a 24-hour device shows a call from today at 14:05 as
        // 14:05, and an older call with its short weekday name before the time.
        boolean is24HourFormat = DateFormat.is24HourFormat(this.activity);
        Date date = new Date(historyEntity.getCallDate());
        boolean isToday = DateUtils.isToday(date.getTime());
        if (is24HourFormat) {
            pattern = isToday ? "HH:mm" : "EEE, HH:mm";
        } else {
            pattern = isToday ? "h:mm a" : "EEE, h:mm a";
        }
        // A new formatter is built on every bind, using the language from AvatarKt.getSharedPrefs for
        // day and AM/PM names.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale(AvatarKt.getSharedPrefs(this.activity).getSelectedLanguage()));
        this.recentCallTimeTextView.setText(simpleDateFormat.format(date));
        // Visibility is reset to VISIBLE (0) first because holders are recycled. SIM ids 1 and 2
        // choose their badge, and any other id hides the badge with GONE (8).
        this.cvSim.setVisibility(0);
        int simId = historyEntity.getSimId();
        if (simId != 1) {
            if (simId != 2) {
                this.cvSim.setVisibility(8);
            } else {
                this.simImageView.setImageResource(R.drawable.icon_sim_2);
            }
        } else {
            this.simImageView.setImageResource(R.drawable.icon_sim_1);
        }
        // Types 1, 2, 3 and 5 get the incoming, outgoing, missed and rejected icons; every other
        // value, including 4, falls through to the block icon.
        int callType = historyEntity.getCallType();
        if (callType == 1) {
            callTypeIcon = R.drawable.contact_incoming_call_drawable;
        } else if (callType == 2) {
            callTypeIcon = R.drawable.contact_outgoing_call_drawable;
        } else if (callType == 3) {
            callTypeIcon = R.drawable.contact_missed_call_drawable;
        } else if (callType != 5) {
            callTypeIcon = R.drawable.contact_call_block_drawable;
        } else {
            callTypeIcon = R.drawable.contact_rejected_call_drawable;
        }
        this.recentCallTypeImage.setImageResource(callTypeIcon);
        // resolveAttribute with true follows references, so typedValue.data ends up holding the
        // final colorTitle colour from the theme.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        theme.resolveAttribute(R.attr.colorTitle, typedValue, true);
        // Missed calls (type 3) get contact_delete_text_color for both name and time. The else
        // branch must restore the theme colour, or a recycled row that once showed a missed call
        // would keep that colour.
        if (historyEntity.getCallType() == 3) {
            this.recentCallNameTextView.setTextColor(this.activity.getColor(R.color.contact_delete_text_color));
            this.recentCallTimeTextView.setTextColor(this.activity.getColor(R.color.contact_delete_text_color));
        } else {
            this.recentCallNameTextView.setTextColor(typedValue.data);
            this.recentCallTimeTextView.setTextColor(typedValue.data);
        }

        // Find the first and last positions of the date group this item belongs to
        int groupStart = position;
        // Walks back until the previous item is a header or index 0 is reached. For example, with
        // items [Header, A, B, C, Header, D] and position 2, groupStart stops at 1.
        while (groupStart > 0 && !(adapter.getItem(groupStart - 1) instanceof HeaderItem)) {
            groupStart--;
        }

        int groupEnd = position;

        // Walks forward until the next item is a header or the list ends. In the same example
        // groupEnd stops at 3, and for D at position 5 both ends stay at 5. Both scans take time
        // proportional to the group size on every bind.
        while (groupEnd < adapter.getItemCount() - 1) {
            int next = groupEnd + 1;
            if (adapter.getItem(next) instanceof HeaderItem) {
                break;
            }
            groupEnd = next;
        }

        // isSingle holds when the group has one call, and isLast holds when position equals
        // groupEnd. For B at 2 neither holds, so its divider shows; C at 3 and D at 5 hide theirs.
        boolean isSingle = (groupEnd - groupStart) + 1 == 1;
        boolean isLast = position - groupStart == groupEnd - groupStart;

        this.contactItemRoot.setBackground(null);

        divider.setVisibility(isSingle || isLast ? View.GONE : View.VISIBLE);
        // INVISIBLE hides the detail icon but keeps its space in the layout, unlike the GONE used
        // for the SIM badge.
        this.callTypeDetailImageView.setVisibility(View.INVISIBLE);
        this.callImageView.setVisibility(View.VISIBLE);

        // A new listener is created on every bind, so a click carries the item bound last rather
        // than one from an earlier use of the holder.
        this.contactItemRoot.setOnClickListener(new ClickDispatcher(4, this, item));
    }
}
