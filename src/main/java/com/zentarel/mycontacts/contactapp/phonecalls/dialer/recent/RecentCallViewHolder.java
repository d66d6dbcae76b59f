/*
 * Binds one call-log row of a RecyclerView and turns taps on it into actions. The holder is built
 * with the owning activity, adapter, list and callbacks, and bind is called for each position.
 * bind fills in the name, time, SIM badge, call-type icon and colors, finds the row's place in its
 * header-delimited section, and attaches listeners. Selection state lives in the adapter's map
 * from position to CallItem, which the static helpers edit before telling the adapter's
 * SelectionListener. The static helpers take the holder as an argument and use its activity and
 * callbacks to log clicks, open call history, show the popup menu, or forward delete, block and
 * add-contact requests.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.content.Intent;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.actions.ActionClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.FindContactIdCoroutine;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LongClickActionListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AnimationTarget;

public final class RecentCallViewHolder extends RecyclerView.ViewHolder {

    private final FragmentActivity activity;
    /**
     * These three callbacks may be null: deleteHistory, blockHistory and addContact check for null
     * and then do nothing, so a list may leave any of them out.
     */
    private final Function1 onDeleteHistory;
    private final Function1 onBlockHistory;
    private final Function1 onAddContact;
    private final CallHistoryAdapter adapter;
    private final RecyclerView recyclerView;
    private final TextView recentCallNameTextView;
    private final TextView recentCallTimeTextView;
    private final ImageView simImageView;
    private final ConstraintLayout cvSim;
    private final ImageView recentCallTypeImage;
    private final View contactItemRoot;
    private final BlockedContactsUtil constant;
    private final View divider;
    private final View callTypeDetailImageView;
    private final ImageView ivSelect;
    /**
     * Given a phone number, returns a Boolean; bind calls it for every row, and a true result
     * replaces the call-type icon with the blocked icon.
     */
    private final Function1 isNumberBlocked;

    public RecentCallViewHolder(View view, FragmentActivity activity, BlockedContactsUtil constant,
                                Function1 isNumberBlocked, Function1 onDeleteHistory, Function1 onBlockHistory,
                                CallHistoryAdapter adapter, Function1 onAddContact,
                                RecyclerView recyclerView) {
        super(view);

        this.activity = activity;
        this.constant = constant;
        this.isNumberBlocked = isNumberBlocked;
        this.onDeleteHistory = onDeleteHistory;
        this.onBlockHistory = onBlockHistory;
        this.adapter = adapter;
        this.onAddContact = onAddContact;
        this.recyclerView = recyclerView;

        // Each child view is looked up once here, so bind, which runs every time the holder is
        // reused, only sets values and listeners.
        View findViewById = view.findViewById(R.id.recentCallNameTextView);
        this.recentCallNameTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.recentCallTimeTextView);
        this.recentCallTimeTextView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.simImageView);
        this.simImageView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.cvSim);
        this.cvSim = (ConstraintLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.recentCallTypeImage);
        this.recentCallTypeImage = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.contactItemRoot);
        this.contactItemRoot = findViewById6;
        View findViewById7 = view.findViewById(R.id.divider);
        this.divider = findViewById7;
        View findViewById8 = view.findViewById(R.id.callTypeDetailImageView);
        this.callTypeDetailImageView = findViewById8;
        View findViewById9 = view.findViewById(R.id.ivSelect);
        this.ivSelect = (ImageView) findViewById9;
    }

    /**
     * Flips position i in the adapter's selection map: removes it if present, otherwise stores
     * callItem under it. The listener, if any, then gets the new selection, and only this row's
     * check icon is redrawn, so no full adapter refresh is needed. The listener must also
     * implement AnimationTarget, since it is cast to that type.
     */
    public static void toggleSelection(CallHistoryAdapter callHistoryAdapter, int i, CallItem callItem, RecentCallViewHolder recentCallViewHolder) {
        if (CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).containsKey(i)) {
            CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).remove(Integer.valueOf(i));
        } else {
            CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).put(Integer.valueOf(i), callItem);
        }
        SelectionListener selectionListener = CallHistoryAdapter.getSelectionListener(callHistoryAdapter);
        if (selectionListener != null) {
            ((AnimationTarget) selectionListener).onSelectionChanged(callHistoryAdapter.getSelectedItems());
        }
        recentCallViewHolder.ivSelect.setImageResource(CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).containsKey(i) ? R.drawable.contact_select_block_contact_drawable : R.drawable.ic_uncheck_white);
    }

    /**
     * Logs the click, then opens RecentCallHistoryActivity with contact_id, phone and sim_id when
     * the entry has a contact id above zero; a null or non-positive id goes to the background
     * lookup instead.
     */
    public static void openCallInfo(RecentCallViewHolder recentCallViewHolder, HistoryEntity historyEntity) {
        FragmentActivity fragmentActivity = recentCallViewHolder.activity;
        BlockedContactsUtil.logClick(fragmentActivity, "recent", "callinfo");

        if (historyEntity.getContactId() != null && historyEntity.getContactId().longValue() > 0) {
            String contactId = historyEntity.getContactId().toString();
            int simId = historyEntity.getSimId();
            String phoneNumber = historyEntity.getPhoneNumber();
            Intent intent = new Intent(recentCallViewHolder.activity, (Class<?>) RecentCallHistoryActivity.class);
            intent.putExtra("contact_id", contactId);
            intent.putExtra("phone", phoneNumber);
            intent.putExtra("sim_id", simId);
            int i1 = StartupFlags.DEFAULT_STEP;
            PhoneCallUtils.startActivity(recentCallViewHolder.activity, intent);
        } else {
            String phoneNumber = historyEntity.getPhoneNumber();
            int simId = historyEntity.getSimId();
            FragmentActivity fragmentActivity2 = recentCallViewHolder.activity;
            SyncIntCallback callback = new SyncIntCallback(recentCallViewHolder, phoneNumber, simId);
            // No stored contact id: look it up in the background before opening the history.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            kotlinx.coroutines.BuildersKt.launch(
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                            job.plus(
                                    kotlinx.coroutines.Dispatchers.getIO())),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FindContactIdCoroutine(phoneNumber, fragmentActivity2, callback).run((kotlin.coroutines.Continuation) continuation));
        }
    }

    /**
     * Starts selection mode with this row as the first selected item, keyed by getAdapterPosition;
     * does nothing if selection mode is already on. After the listener hears onSelectionStarted
     * and then the selection, notifyDataSetChanged rebinds every row so each one shows its check
     * icon and switches to the selection click listener.
     */
    public static void markSelected(RecentCallViewHolder recentCallViewHolder, CallItem callItem) {
        if (!CallHistoryAdapter.isSelectionModeOn(recentCallViewHolder.adapter)) {
            int adapterPosition = recentCallViewHolder.getAdapterPosition();
            CallHistoryAdapter.getSelectedItemsMap(recentCallViewHolder.adapter).put(Integer.valueOf(adapterPosition), callItem);
            CallHistoryAdapter.enterSelectionMode(recentCallViewHolder.adapter);
            SelectionListener selectionListener = CallHistoryAdapter.getSelectionListener(recentCallViewHolder.adapter);
            if (selectionListener != null) {
                ((AnimationTarget) selectionListener).onSelectionStarted();
            }
            SelectionListener selectionListener2 = CallHistoryAdapter.getSelectionListener(recentCallViewHolder.adapter);
            if (selectionListener2 != null) {
                ((AnimationTarget) selectionListener2).onSelectionChanged(recentCallViewHolder.adapter.getSelectedItems());
            }
            recentCallViewHolder.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Combines markSelected and toggleSelection for position i. Outside selection mode it enters
     * the mode with this item selected, refreshes all rows and returns early. Inside it, it
     * toggles i and redraws only this row's icon. Example: a first click on row 4 selects {4} and
     * rebinds; a second click on row 4 removes it, leaving an empty map, since this method never
     * leaves selection mode.
     */
    public static void handleItemClick(CallHistoryAdapter callHistoryAdapter, int i, CallItem callItem, RecentCallViewHolder recentCallViewHolder) {
        if (!CallHistoryAdapter.isSelectionModeOn(callHistoryAdapter)) {
            CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).put(Integer.valueOf(i), callItem);
            CallHistoryAdapter.enterSelectionMode(callHistoryAdapter);
            SelectionListener selectionListener = CallHistoryAdapter.getSelectionListener(callHistoryAdapter);
            if (selectionListener != null) {
                ((AnimationTarget) selectionListener).onSelectionStarted();
            }
            SelectionListener selectionListener2 = CallHistoryAdapter.getSelectionListener(callHistoryAdapter);
            if (selectionListener2 != null) {
                ((AnimationTarget) selectionListener2).onSelectionChanged(callHistoryAdapter.getSelectedItems());
            }
            callHistoryAdapter.notifyDataSetChanged();
            return;
        } else if (CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).containsKey(i)) {
            CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).remove(Integer.valueOf(i));
        } else {
            CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).put(Integer.valueOf(i), callItem);
        }
        SelectionListener selectionListener3 = CallHistoryAdapter.getSelectionListener(callHistoryAdapter);
        if (selectionListener3 != null) {
            ((AnimationTarget) selectionListener3).onSelectionChanged(callHistoryAdapter.getSelectedItems());
        }
        recentCallViewHolder.ivSelect.setImageResource(CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).containsKey(i) ? R.drawable.contact_select_block_contact_drawable : R.drawable.ic_uncheck_white);
    }

    /**
     * Shown only outside selection mode. The three SwitchableAction objects share the holder and
     * item and differ only by kind 0, 1 or 2. They go into PopupConfig with a LambdaDispatcher of
     * kind 11, the anchor view, the position and the list. The position comes from
     * getBindingAdapterPosition, the holder's position in its own adapter.
     */
    public static void showItemMenu(RecentCallViewHolder recentCallViewHolder, CallItem callItem, View view) {
        if (!CallHistoryAdapter.isSelectionModeOn(recentCallViewHolder.adapter)) {
            FragmentActivity fragmentActivity = recentCallViewHolder.activity;
            BlockedContactsUtil.logClick(fragmentActivity, "recent", "longpress_callinfo");

            FragmentActivity fragmentActivity2 = recentCallViewHolder.activity;
            int adapterPosition = recentCallViewHolder.getBindingAdapterPosition();
            RecyclerView recyclerView = recentCallViewHolder.recyclerView;
            SwitchableAction deleteCallback = new SwitchableAction(recentCallViewHolder, callItem, 0);
            SwitchableAction blockCallback = new SwitchableAction(recentCallViewHolder, callItem, 1);
            SwitchableAction info = new SwitchableAction(recentCallViewHolder, callItem, 2);
            LambdaDispatcher outgoingAction = new LambdaDispatcher(11, recentCallViewHolder, callItem);
            // Any exception while building or showing the menu is printed and swallowed, so the
            // press leaves no menu rather than crashing.
            try {
                CallLogPopupMenu callLogPopupMenu = new CallLogPopupMenu(fragmentActivity2);
                callLogPopupMenu.setConfig(new PopupConfig(view, fragmentActivity2, callItem, adapterPosition, recyclerView, deleteCallback, blockCallback, info, outgoingAction));
                CallLogPopupMenu.showMenu(callLogPopupMenu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs under "recents" and passes onCall the HistoryEntity rather than the CallItem, so the
     * callback must accept that type.
     */
    public static void dialNumber(RecentCallViewHolder recentCallViewHolder, Function1 onCall, CallItem callItem) {
        FragmentActivity fragmentActivity = recentCallViewHolder.activity;
        BlockedContactsUtil.logClick(fragmentActivity, "recents", "call");
        onCall.invoke(callItem.getHistoryEntity());
    }

    public static void blockHistory(RecentCallViewHolder recentCallViewHolder, CallItem callItem) {
        Function1 function1 = recentCallViewHolder.onBlockHistory;
        if (function1 != null) {
            function1.invoke(callItem);
        }
    }

    /**
     * Builds the AddContactActivity intent with the number and a from_recent_calls flag but does
     * not start it; the intent goes to onAddContact, and with no callback nothing happens.
     */
    public static void addContact(RecentCallViewHolder recentCallViewHolder, CallItem callItem) {
        Intent intent = new Intent(recentCallViewHolder.activity, (Class<?>) AddContactActivity.class);
        intent.putExtra("add_new_contact_number", callItem.getHistoryEntity().getPhoneNumber());
        intent.putExtra("from_recent_calls", true);
        Function1 function1 = recentCallViewHolder.onAddContact;
        if (function1 != null) {
            function1.invoke(intent);
        }
    }

    public static void deleteHistory(RecentCallViewHolder recentCallViewHolder, CallItem callItem) {
        Function1 function1 = recentCallViewHolder.onDeleteHistory;
        if (function1 != null) {
            function1.invoke(callItem);
        }
    }

    /**
     * Opens RecentCallHistoryActivity for a number and SIM id. A positive oldContactId is sent as
     * a string under old_contact_id; zero or less sends only phone and sim_id. Example:
     * oldContactId 17 adds old_contact_id "17", while 0 leaves that extra out.
     */
    public static void openHistory(RecentCallViewHolder recentCallViewHolder, String str, int i, int oldContactId) {
        if (oldContactId > 0) {
            String str2 = String.valueOf(oldContactId);
            Intent intent = new Intent(recentCallViewHolder.activity, (Class<?>) RecentCallHistoryActivity.class);
            intent.putExtra("old_contact_id", str2);
            intent.putExtra("sim_id", i);
            intent.putExtra("phone", str);
            int i2 = StartupFlags.DEFAULT_STEP;
            PhoneCallUtils.startActivity(recentCallViewHolder.activity, intent);
            return;
        }
        Intent intent2 = new Intent(recentCallViewHolder.activity, RecentCallHistoryActivity.class);
        intent2.putExtra("phone", str);
        intent2.putExtra("sim_id", i);
        int i3 = StartupFlags.DEFAULT_STEP;
        PhoneCallUtils.startActivity(recentCallViewHolder.activity, intent2);
    }

    public final void bind(CallItem item, int i, Function1 onCallClick, CallHistoryAdapter callHistoryAdapter) {
        HistoryEntity historyEntity = item.getHistoryEntity();
        this.recentCallNameTextView.setText(historyEntity.getContactName());
        // Both branches set the same text direction and gravity, so the row looks the same
        // whatever layout direction the item view has.
        if (this.itemView.getLayoutDirection() != 1) {
            this.recentCallNameTextView.setTextDirection(3);
            this.recentCallNameTextView.setGravity(8388611);
            this.recentCallTimeTextView.setTextDirection(3);
            this.recentCallTimeTextView.setGravity(8388611);
        } else {
            this.recentCallNameTextView.setTextDirection(3);
            this.recentCallNameTextView.setGravity(8388611);
            this.recentCallTimeTextView.setTextDirection(3);
            this.recentCallTimeTextView.setGravity(8388611);
        }
        boolean is24HourFormat = DateFormat.is24HourFormat(this.activity);
        Date date = new Date(historyEntity.getCallDate());
        boolean isToday = DateUtils.isToday(date.getTime());
        // The pattern depends on the device's 12/24-hour setting and on whether the call was
        // today. A 24-hour call today shows like 14:05 and an earlier one like Mon, 14:05; the
        // 12-hour forms look like 2:05 PM and Mon, 2:05 PM.
        String str = is24HourFormat ? isToday ? "HH:mm" : "EEE, HH:mm" : isToday ? "h:mm a" : "EEE, h:mm a";
        // The locale comes from the app's saved language, so weekday names and AM/PM markers
        // follow it rather than the device locale.
        Locale locale = new Locale(AvatarKt.getSharedPrefs(this.activity).getSelectedLanguage());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
        this.recentCallTimeTextView.setText(simpleDateFormat.format(date));
        // The badge is reset to visible before the SIM check because a recycled holder may still
        // have it GONE from an earlier row. SIM 1 and 2 get their icons; any other id, such as 0,
        // hides the badge.
        this.cvSim.setVisibility(View.VISIBLE);

        int i2 = historyEntity.getSimId();
        if (i2 != 1) {
            if (i2 != 2) {
                this.cvSim.setVisibility(View.GONE);
            } else {
                this.simImageView.setImageResource(R.drawable.icon_sim_2);
            }
        } else {
            this.simImageView.setImageResource(R.drawable.icon_sim_1);
        }

        // A blocked number takes priority over the call type. Otherwise type 1 maps to the
        // incoming icon, 2 to outgoing, 3 to missed and 5 to rejected, and any other type falls
        // back to the blocked icon.
        if (((Boolean) this.isNumberBlocked.invoke(historyEntity.getPhoneNumber())).booleanValue()) {
            this.recentCallTypeImage.setImageResource(R.drawable.contact_call_block_drawable);
        } else {
            this.recentCallTypeImage.setImageResource(
                    historyEntity.getCallType() != 1 ? (historyEntity.getCallType() == 2) ? R.drawable.contact_outgoing_call_drawable : (historyEntity.getCallType() == 3) ? R.drawable.contact_missed_call_drawable : (historyEntity.getCallType() == 5) ? R.drawable.contact_rejected_call_drawable : R.drawable.contact_call_block_drawable : R.drawable.contact_incoming_call_drawable
            );
        }

        // The title color is resolved from the theme's colorTitle attribute on each bind. Call
        // type 3 uses the delete text color for both name and time; other types restore the theme
        // color, so a recycled row does not keep the earlier color.
        TypedValue typedValue = new TypedValue();
        this.activity.getTheme().resolveAttribute(R.attr.colorTitle, typedValue, true);
        if (historyEntity.getCallType() == 3) {
            this.recentCallNameTextView.setTextColor(this.activity.getColor(R.color.contact_delete_text_color));
            this.recentCallTimeTextView.setTextColor(this.activity.getColor(R.color.contact_delete_text_color));
        } else {
            this.recentCallNameTextView.setTextColor(typedValue.data);
            this.recentCallTimeTextView.setTextColor(typedValue.data);
        }

        // Find the first and last positions of this item's section between headers.
        int itemCount = i;
        // Walks back from i until the previous item is a HeaderItem or index 0 is reached;
        // itemCount ends as the section's first row.
        while (true) {
            if (itemCount > 0) {
                if (callHistoryAdapter.getItem(itemCount - 1) instanceof HeaderItem) {
                    break;
                } else {
                    itemCount--;
                }
            } else {
                break;
            }
        }

        int itemCount2 = callHistoryAdapter.getItemCount();
        int i3 = i;
        // Walks forward while i3 is below the last index and the next item is not a HeaderItem; i3
        // ends as the section's last row.
        while (true) {
            if (i3 >= itemCount2 - 1) {
                break;
            }
            if (callHistoryAdapter.getItem(i3 + 1) instanceof HeaderItem) {
                break;
            }
            i3++;
        }

        // z marks a one-row section and z2 the section's last row (it reduces to i == i3); either
        // one hides the divider. Example: with a header at 0, calls at 1 to 3 and a header at 4,
        // binding i = 2 gives start 1 and end 3, both false, and a visible divider; i = 3 makes z2
        // true and hides the divider.
        boolean z = (i3 - itemCount) + 1 == 1;
        boolean z2 = (i - itemCount) == (i3 - itemCount);
        this.contactItemRoot.setBackground(null);
        this.divider.setVisibility((z || z2) ? View.GONE : View.VISIBLE);
        // In selection mode the check icon replaces the detail icon and shows whether position i
        // is in the selection map. A row click then goes to PopupItemClickListener kind 0;
        // otherwise it goes to ClickDispatcher with onCallClick.
        if (CallHistoryAdapter.isSelectionModeOn(callHistoryAdapter)) {
            this.ivSelect.setVisibility(View.VISIBLE);
            this.callTypeDetailImageView.setVisibility(View.GONE);
            this.ivSelect.setImageResource(CallHistoryAdapter.getSelectedItemsMap(callHistoryAdapter).containsKey(i) ? R.drawable.contact_select_block_contact_drawable : R.drawable.ic_uncheck_white);
            this.contactItemRoot.setOnClickListener(new PopupItemClickListener(callHistoryAdapter, i, item, this, 0));
        } else {
            this.ivSelect.setVisibility(View.GONE);
            this.callTypeDetailImageView.setVisibility(View.VISIBLE);
            this.contactItemRoot.setOnClickListener(new ClickDispatcher(this, onCallClick, item, 1));
        }

        // The check icon, the detail icon and the long press get listeners in both modes, since
        // only the row click depends on selection mode; the detail icon uses ActionClickDispatcher
        // kind 14 with the HistoryEntity.
        this.ivSelect.setOnClickListener(new PopupItemClickListener(callHistoryAdapter, i, item, this, 1));
        this.callTypeDetailImageView.setOnClickListener(new ActionClickDispatcher(14, this, historyEntity));
        this.contactItemRoot.setOnLongClickListener(new LongClickActionListener(3, this, item));
    }

    /** The selection-mode row click (PopupItemClickListener kind 0): toggles this row. */
    public static void handleItemSelect(CallHistoryAdapter callHistoryAdapter, int i, CallItem callItem, RecentCallViewHolder recentCallViewHolder) {
        toggleSelection(callHistoryAdapter, i, callItem, recentCallViewHolder);
    }
}
