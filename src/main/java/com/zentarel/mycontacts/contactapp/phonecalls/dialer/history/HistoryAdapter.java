/*
 * Feeds a RecyclerView with a flat list of date headers and call rows and tracks multi-select.
 * Items arrive through submitItems. getItemViewType maps headers to 0 and calls to 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a call row with its
 * SIM badge, call-type icon and label, clock time, check icon and click handlers. Selection flags
 * live on each call's SelectableHistoryEntity, so selectAll, clearSelection and
 * getSelectedEntities all walk the same items list and report changes through the optional
 * callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.SelectableHistoryEntity;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType and onCreateViewHolder use a literal 0 for headers, and any non-zero type
     * inflates a call row.
     */
    private static final int VIEW_TYPE_CALL = 1;
    private static final int VIEW_TYPE_HEADER = 0;
    private final HistoryActivity activity;
    private boolean isSelectionMode;
    /**
     * Starts as an empty list, so the item count is 0 until submitItems runs; only submitItems
     * replaces it.
     */
    private List<? extends HistoryListItem> items;
    private final Function0 onSelectionChanged;

    public HistoryAdapter(HistoryActivityAction historyInvoker, HistoryActivity historyActivity) {
        super();
        this.items = EmptyList.INSTANCE;
        this.onSelectionChanged = historyInvoker;
        this.activity = historyActivity;
    }

    /**
     * These static accessors let CallViewHolder and CallLongClickListener reach the activity and
     * the selection-mode flag.
     */
    public static final HistoryActivity getActivity(HistoryAdapter historyAdapter) {
        return historyAdapter.activity;
    }

    public static final boolean isSelectionMode(HistoryAdapter historyAdapter) {
        return historyAdapter.isSelectionMode;
    }

    /**
     * Three passes keep list order: keep call rows, keep those whose call is selected, then map
     * each to its HistoryEntity. For example [header, callA selected, callB, callC selected] gives
     * [entityA, entityC]; with nothing selected the result is empty.
     */
    public final List getSelectedEntities() {
        Iterable iterable = this.items;
        Collection calls = new ArrayList();
        Iterator itemIterator = iterable.iterator();
        while (true) {
            boolean hasNextItem = itemIterator.hasNext();
            if (!hasNextItem) {
                break;
            }
            Object item = itemIterator.next();
            if (item instanceof HistoryCall) {
                calls.add(item);
            }
        }
        Collection selectedCalls = new ArrayList();
        Iterator callIterator = ((List) calls).iterator();
        while (true) {
            boolean hasNextCall = callIterator.hasNext();
            if (!hasNextCall) {
                break;
            }
            Object call = callIterator.next();
            if (((HistoryCall) call).getCall().isSelected()) {
                selectedCalls.add(call);
            }
        }
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedCalls, 10));
        Iterator selectedIterator = selectedCalls.iterator();
        while (true) {
            boolean hasNextSelected = selectedIterator.hasNext();
            if (!hasNextSelected) {
                break;
            }
            entities.add(((HistoryCall) selectedIterator.next()).getCall().getEntity());
        }
        return (List) entities;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        HistoryListItem item = this.items.get(i);
        if (item instanceof HistoryHeader) {
            return 0;
        }
        if (item instanceof HistoryCall) {
            return VIEW_TYPE_CALL;
        }
        // Any item that is neither a header nor a call fails here.
        throw new NoWhenBranchMatchedException();
    }

    public final void notifySelectionChanged() {
        Function0 function0 = this.onSelectionChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Assumes the holder matches the item, as onCreateViewHolder produces for each view type, so a
     * mismatch fails the cast; call-row views are looked up on every bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryListItem item = this.items.get(i);
        if (item instanceof HistoryHeader) {
            ((DateHeaderViewHolder) holder).bindDate(((HistoryHeader) item).getDate());
        } else if (item instanceof HistoryCall) {
            CallViewHolder callViewHolder = (CallViewHolder) holder;
            SelectableHistoryEntity selectableCall = ((HistoryCall) item).getCall();
            Intrinsics.checkNotNullParameter(selectableCall, "selectableCall");
            HistoryEntity entity = selectableCall.getEntity();
            ImageView callTypeImageView = (ImageView) callViewHolder.itemView.findViewById(R.id.recentCallTypeImage);
            TextView nameTextView = (TextView) callViewHolder.itemView.findViewById(R.id.recentCallNameTextView);
            TextView timeTextView = (TextView) callViewHolder.itemView.findViewById(R.id.recentCallTimeTextView);
            ImageView selectIcon = (ImageView) callViewHolder.itemView.findViewById(R.id.ivSelect);
            callViewHolder.itemView.findViewById(R.id.divider);
            ConstraintLayout simContainer = (ConstraintLayout) callViewHolder.itemView.findViewById(R.id.cvSim);
            ImageView simImageView = (ImageView) callViewHolder.itemView.findViewById(R.id.simImageView);
            // Shown first so that a recycled row hidden for an earlier item reappears; SIM id 1
            // and 2 pick their icons, and any other id hides the badge (8 is GONE).
            simContainer.setVisibility(0);
            int simId = entity.getSimId();
            if (simId != 1) {
                if (simId != 2) {
                    simContainer.setVisibility(8);
                } else {
                    simImageView.setImageResource(R.drawable.icon_sim_2);
                }
            } else {
                simImageView.setImageResource(R.drawable.icon_sim_1);
            }
            int callType = entity.getCallType();
            HistoryAdapter historyAdapter = callViewHolder.adapter;
            // Picks icon and label by call type: 1 incoming and 2 outgoing pass the formatted
            // duration as a format argument, 3 is missed, 5 is rejected, and any other value falls
            // back to the blocked icon and label. For example, type 2 with duration "65" passes "
            // • 1 <min> 5 <secs>".
            Pair typeAndLabel = callType != 1 ? callType != 2 ? callType != 3 ? callType != 5 ? new Pair(Integer.valueOf(R.drawable.contact_call_block_drawable), historyAdapter.activity.getString(R.string.contact_blocked_call_mobiles_string)) : new Pair(Integer.valueOf(R.drawable.contact_rejected_call_drawable), historyAdapter.activity.getString(R.string.contact_rejected_calls_string)) : new Pair(Integer.valueOf(R.drawable.contact_missed_call_drawable), historyAdapter.activity.getString(R.string.contact_missed_call_mobiles_string)) : new Pair(Integer.valueOf(R.drawable.contact_outgoing_call_drawable), historyAdapter.activity.getString(R.string.contact_outgoing_call_mobiles_string, callViewHolder.formatDuration(entity))) : new Pair(Integer.valueOf(R.drawable.contact_incoming_call_drawable), historyAdapter.activity.getString(R.string.contact_incoming_call_mobiles_string, callViewHolder.formatDuration(entity)));
            int intValue = ((Number) typeAndLabel.getFirst()).intValue();
            String second = (String) typeAndLabel.getSecond();
            callTypeImageView.setImageResource(intValue);
            timeTextView.setText(second);
            // nameTextView receives the call's clock time, and timeTextView receives the type
            // label.
            Intrinsics.checkNotNull(nameTextView);
            // Follows the device 12/24-hour setting: a call at 14:05 reads "14:05", or "2:05 PM"
            // in an English locale.
            String pattern = DateFormat.is24HourFormat(historyAdapter.activity) ? "HH:mm" : "h:mm a";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale(AvatarKt.getSharedPrefs(historyAdapter.activity).getSelectedLanguage()));
            // The locale comes from the saved language choice, except that "--" selects the device
            // default; Date reads the call date as milliseconds since the epoch.
            nameTextView.setText((AvatarKt.getSharedPrefs(historyAdapter.activity).getSelectedLanguage().equals("--") ? new SimpleDateFormat(pattern, Locale.getDefault()) : simpleDateFormat).format(new Date(entity.getCallDate())));
            // The check icon shows only in selection mode (0 VISIBLE, 8 GONE) and reflects this
            // call's own flag, so a recycled row never keeps another call's state.
            selectIcon.setVisibility(historyAdapter.isSelectionMode ? 0 : 8);
            CallViewHolder.setSelectionIcon(selectIcon, selectableCall.isSelected());
            // Listeners are replaced on every bind so they act on the call now shown, not one from
            // a recycled row.
            callViewHolder.itemView.setOnClickListener(new ClickDispatcher2(historyAdapter, selectableCall, callViewHolder, selectIcon, 4));
            callViewHolder.itemView.setOnLongClickListener(new CallLongClickListener(historyAdapter, selectableCall, callViewHolder, selectIcon));
            TypedValue typedValue = new TypedValue();
            historyAdapter.activity.getTheme().resolveAttribute(R.attr.colorTitle, typedValue, true);
            // Missed calls are shown in the warning color
            if (entity.getCallType() == 3) {
                nameTextView.setTextColor(historyAdapter.activity.getColor(R.color.contact_delete_text_color));
                timeTextView.setTextColor(historyAdapter.activity.getColor(R.color.contact_delete_text_color));
            } else {
                // Both branches set both colors, so a recycled row that showed a missed call loses
                // its warning color.
                nameTextView.setTextColor(typedValue.data);
                timeTextView.setTextColor(typedValue.data);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; view type 0 gives a
        // header holder, and every other type gives a call holder bound to this adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.history_card_group, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new DateHeaderViewHolder(view);
        }
        View view = inflater.inflate(R.layout.history_card_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new CallViewHolder(this, view);
    }

    /**
     * Changes only whether check icons show and redraws every row; selection flags stay as they
     * are, and the callback is not invoked.
     */
    public final void setSelectionMode(boolean selectionMode) {
        this.isSelectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Marks every call row selected and redraws, then invokes the callback so it runs after all
     * flags are set.
     */
    public final void selectAll() {
        for (HistoryListItem historyListItem : this.items) {
            if (historyListItem instanceof HistoryCall) {
                ((HistoryCall) historyListItem).getCall().setSelected(true);
            }
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Clears the flags on the outgoing items first, so any of those objects reused in the new list
     * arrive unselected. It then leaves selection mode and swaps in the list without invoking the
     * callback.
     */
    public final void submitItems(List<? extends HistoryListItem> list) {
        for (HistoryListItem item : this.items) {
            if (item instanceof HistoryCall) {
                ((HistoryCall) item).getCall().setSelected(false);
            }
        }
        this.isSelectionMode = false;
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Deselects every call but stays in selection mode; it redraws and then invokes the callback,
     * as selectAll does.
     */
    public final void clearSelection() {
        for (HistoryListItem item : this.items) {
            if (item instanceof HistoryCall) {
                ((HistoryCall) item).getCall().setSelected(false);
            }
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }
}
