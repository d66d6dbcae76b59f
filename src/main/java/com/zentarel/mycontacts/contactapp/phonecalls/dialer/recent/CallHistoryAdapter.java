/*
 * Shows a call history list of date header rows and call rows in a RecyclerView, with a
 * multi-select mode over the call rows. Rows live in items, and selectedItems maps each selected
 * adapter position to its call item. The instance methods that change rows or selection end with
 * notifyDataSetChanged so all rows redraw; the static setters only flip the flag. Row holders
 * receive this adapter and the callbacks when they are created. The selection listener is cast to
 * AnimationTarget at each use and is told when selection mode starts and when the selected set
 * changes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.NoWhenBranchMatchedException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Intent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AnimationTarget;

public final class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity activity;
    private final BlockedContactsUtil constant;
    private final Function1 onAddContact;
    private final Function1 onCallClick;
    private final Function1 onBlockHistory;
    private final Function1 onDeleteHistory;
    private final Function1 isNumberBlocked;
    /**
     * Holds HeaderItem and CallItem entries only; any other ListItem makes getItemViewType and
     * onBindViewHolder throw.
     */
    private List<? extends ListItem> items;
    private boolean isSelectionMode;
    private boolean isSimShow;
    private RecyclerView recyclerView;
    private final SelectionListener selectionListener;
    /**
     * Keys are adapter positions counting header rows, so they match indexes into items. Values
     * are the CallItems at those positions.
     */
    private final HashMap<Integer, CallItem> selectedItems;

    /**
     * Stores the callbacks as given. Here the selection listener is an AnimationTarget supplied by
     * the caller rather than one built from separate callbacks.
     */
    public CallHistoryAdapter(FragmentActivity activity,
                              Function1 isNumberBlocked,
                              Function1 onDeleteHistory,
                              Function1 onBlockHistory,
                              AnimationTarget selectionListener,
                              Function1 onAddContact,
                              Function1 onCallClick,
                              BlockedContactsUtil constant) {
        this.activity = activity;
        this.isNumberBlocked = isNumberBlocked;
        this.onDeleteHistory = onDeleteHistory;
        this.onBlockHistory = onBlockHistory;
        this.selectionListener = selectionListener;
        this.onAddContact = onAddContact;
        this.onCallClick = onCallClick;
        this.constant = constant;

        // Starts empty, so getItemCount is 0 until setItems or submitList runs.
        items = EmptyList.INSTANCE;
        selectedItems = new HashMap<>();
    }

    // Static access to the adapter's private selection state
    public static final void enableSelectionMode(CallHistoryAdapter adapter) {
        adapter.isSelectionMode = true;
    }

    public static final HashMap getSelectedItemsMap(CallHistoryAdapter adapter) {
        return adapter.selectedItems;
    }

    public static final SelectionListener getSelectionListener(CallHistoryAdapter adapter) {
        return adapter.selectionListener;
    }

    public static final boolean isInSelectionMode(CallHistoryAdapter adapter) {
        return adapter.isSelectionMode;
    }

    /**
     * Does nothing when already in selection mode, so the start callback fires once per entry. The
     * static enableSelectionMode and enterSelectionMode set the same flag with no callback or
     * redraw, so calling either one first turns this method into a no-op.
     */
    public final void startSelectionMode() {
        if (!isSelectionMode) {
            isSelectionMode = true;
            SelectionListener listener = selectionListener;
            if (listener != null) {
                ((AnimationTarget) listener).onSelectionModeStarted();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing outside selection mode. Otherwise it drops every selection and marks
     * RecentFragment's filter as changed. It then hands the exit to the listener's host, cast to
     * RecentFragment, before redrawing.
     */
    public final void clearSelectionMode() {
        if (!isSelectionMode) {
            return;
        }

        selectedItems.clear();
        isSelectionMode = false;
        SelectionListener listener = selectionListener;
        if (listener != null) {
            AnimationTarget target = (AnimationTarget) listener;
            RecentFragment.setFilterChange(true);
            ((RecentFragment) target.host).exitSelectionMode();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and type 1 a call row. onCreateViewHolder and onBindViewHolder rely
        // on the same two numbers and casts, so a new ListItem kind needs all three changed
        // together.
        ListItem item = getItem(position);
        if (item instanceof HeaderItem) {
            return 0;
        } else if (item instanceof CallItem) {
            return 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A call row is bound with its position, which is the key it uses in selectedItems, along
        // with onCallClick and this adapter.
        ListItem item = getItem(position);
        if (item instanceof HeaderItem) {
            ((DateHeaderViewHolder) holder).bind((HeaderItem) item);
        } else if (item instanceof CallItem) {
            ((RecentCallViewHolder) holder).bind((CallItem) item, position, onCallClick, this);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return switch (viewType) {
            case 0 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_header_item, parent, false);
                yield new DateHeaderViewHolder(view);
            }
            case 1 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_call_item, parent, false);
                FragmentActivity activity = this.activity;
                BlockedContactsUtil constant = this.constant;
                Function1 isNumberBlocked = this.isNumberBlocked;
                Function1 onDeleteRecent = this.onDeleteHistory;
                Function1 onBlockHistory = this.onBlockHistory;
                Function1 onAddContact = this.onAddContact;
                // recyclerView is read at creation time, so each holder keeps whatever was set
                // then. It is null until setRecyclerView is called.
                RecyclerView recyclerView = this.recyclerView;
                yield new RecentCallViewHolder(view, activity, constant, isNumberBlocked, onDeleteRecent, onBlockHistory, this, onAddContact, recyclerView);
            }
            default -> throw new IllegalArgumentException("Unknown viewType: " + viewType);
        };
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final ListItem getItem(int position) {
        return items.get(position);
    }

    public final boolean isSelectionActive() {
        return isSelectionMode;
    }

    public final List getItems() {
        return items;
    }

    /**
     * Replaces the list as a whole and redraws every row. Selected items still in the new list are
     * re-keyed to their new positions; the rest are dropped.
     */
    public final void setItems(List newItems) {
        int oldSize = items.size();
        int newSize = newItems.size();
        items = newItems;
        // Re-keying runs only when something is selected. Matching uses containsValue, so it goes
        // by CallItem equality, and two equal call items in the new list are both kept. Example:
        // selected {3: A} with new list [header, A, B] gives kept {1: A}.
        if (!selectedItems.isEmpty()) {
            HashMap<Integer, CallItem> kept = new HashMap<>();
            for (int i = 0; i < newSize; i++) {
                Object item = newItems.get(i);
                if (item instanceof CallItem && selectedItems.containsValue(item)) {
                    kept.put(i, (CallItem) item);
                }
            }
            // The listener is told only when a position or item changed. An identical map causes
            // no callback, while losing every selected item sends an empty list.
            if (!kept.equals(selectedItems)) {
                selectedItems.clear();
                selectedItems.putAll(kept);
                SelectionListener listener = selectionListener;
                if (listener != null) {
                    ((AnimationTarget) listener).onSelectionChanged(getSelectedItems());
                }
            }
        }
        notifyDataSetChanged();
    }

    public final ArrayList getSelectedItems() {
        ArrayList result = new ArrayList();
        // The result follows the HashMap's key iteration order, not necessarily list order.
        for (Object keyObject : selectedItems.keySet()) {
            int key = ((Number) keyObject).intValue();
            CallItem item = selectedItems.get(key);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public final void toggleSelectAll() {
        // Headers are excluded from the count. If the selected count equals the call row count,
        // everything is cleared; otherwise every call row is selected. Example: with 2 headers and
        // 3 calls, 3 selected clears all, and 1 selected puts in all 3. An empty list gives 0 == 0
        // and takes the clearing path.
        int selectedCount = selectedItems.size();

        // Count only CallItem instances
        int itemsCount = 0;
        List<? extends ListItem> items = this.items;
        // The loop is skipped for an empty list. The counter check throws if the count wraps past
        // Integer.MAX_VALUE.
        if (!(items instanceof Collection && items.isEmpty())) {
            Iterator<? extends ListItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                ListItem next = iterator.next();
                if (next instanceof CallItem) {
                    itemsCount++;
                    if (itemsCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }

        if (selectedCount == itemsCount) {
            // Deselect all and clear selection
            selectedItems.clear();
        } else {
            // Select all CallItems
            int index = 0;
            for (Object item : this.items) {
                // index counts every entry, headers included, so keys stay adapter positions. The
                // same wrap check guards it.
                int curIndex = index++;
                if (curIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ListItem listItem = (ListItem) item;
                if (listItem instanceof CallItem) {
                    selectedItems.put(curIndex, (CallItem) listItem);
                }
            }
        }
        SelectionListener listener = selectionListener;
        if (listener != null) {
            AnimationTarget animationTarget = (AnimationTarget) listener;
            ArrayList selectedItems = getSelectedItems();
            animationTarget.onSelectionChanged(selectedItems);
        }

        notifyDataSetChanged();
    }

    /**
     * Selection mode stays on, and the listener receives an empty list.
     */
    public final void deselectAll() {
        selectedItems.clear();
        SelectionListener listener = selectionListener;
        if (listener != null) {
            AnimationTarget animationTarget = (AnimationTarget) listener;
            ArrayList selectedItems = getSelectedItems();
            animationTarget.onSelectionChanged(selectedItems);
        }
        notifyDataSetChanged();
    }

    /**
     * The constructor RecentFragment uses. Selection start and change go to the first two
     * callbacks; the row's block action blocks or unblocks its number by its current state; a row
     * click calls the number; the popup's delete goes to onDeleteHistory with its call item.
     */
    public CallHistoryAdapter(FragmentActivity activity,
                              Function0 onSelectionStarted,
                              Function0 onSelectionChanged,
                              Function1<Intent, Unit> onAddContact,
                              Function1<String, Boolean> isNumberBlocked,
                              Function1<String, ?> onBlock,
                              Function1<String, ?> onUnblock,
                              Function1 onDeleteHistory,
                              BlockedContactsUtil constant) {
        this.activity = activity;
        selectedItems = new HashMap<>();
        this.isNumberBlocked = isNumberBlocked;
        this.onDeleteHistory = onDeleteHistory;
        // Block or unblock is chosen from the number's blocked state at the moment of the click.
        // The item passed in must be a CallItem.
        this.onBlockHistory = item -> {
            String number = ((CallItem) item).getHistoryEntity().getPhoneNumber();
            return isNumberBlocked.invoke(number) ? onUnblock.invoke(number) : onBlock.invoke(number);
        };
        // The start callback clears the selection as it enters selection mode; the row that
        // started it is put back, so it stays selected.
        this.selectionListener = new AnimationTarget(null, () -> {
            // The HashMap copy constructor snapshots the entries, so clearing selectedItems inside
            // the start callback leaves this copy intact.
            HashMap<Integer, CallItem> started = new HashMap<>(selectedItems);
            onSelectionStarted.invoke();
            selectedItems.putAll(started);
            return Unit.INSTANCE;
        }, onSelectionChanged);
        this.onAddContact = onAddContact;
        // Receives a HistoryEntity, not a CallItem, and dials its number on that entry's SIM id.
        this.onCallClick = entity -> {
            HistoryEntity historyEntity = (HistoryEntity) entity;
            PhoneCallUtils.startCallToNumber(activity, historyEntity.getPhoneNumber(), historyEntity.getSimId());
            return Unit.INSTANCE;
        };
        this.constant = constant;
        items = EmptyList.INSTANCE;
    }

    /** Static forms the row holder uses. */
    public static boolean isSelectionModeOn(CallHistoryAdapter adapter) {
        return adapter.isSelectionMode;
    }

    public static void enterSelectionMode(CallHistoryAdapter adapter) {
        // Sets the flag only: there is no listener call and no redraw.
        adapter.isSelectionMode = true;
    }

    /** Leaves selection mode without calling back: the fragment asks for it (exitSelectionMode). */
    public final void exitSelection() {
        // Unlike clearSelectionMode, this runs even when selection mode is already off and never
        // touches RecentFragment.
        selectedItems.clear();
        isSelectionMode = false;
        notifyDataSetChanged();
    }

    /** Unselects every row and tells the listener; selection mode stays on. */
    public final void clearSelectedItems() {
        deselectAll();
    }

    /** Selects every call row (headers left out) and tells the listener. */
    public final void selectAll() {
        // position advances over header rows too, so keys stay adapter positions. Rows already
        // selected are put again with the same item, and the selection mode flag is neither
        // checked nor set.
        int position = 0;
        for (ListItem item : items) {
            if (item instanceof CallItem) {
                selectedItems.put(position, (CallItem) item);
            }
            position++;
        }
        SelectionListener listener = selectionListener;
        if (listener != null) {
            ((AnimationTarget) listener).onSelectionChanged(getSelectedItems());
        }
        notifyDataSetChanged();
    }

    /** The fragment's name for setItems. */
    public final void submitList(List<? extends ListItem> newItems) {
        setItems(newItems);
    }
}
