/*
 * Binds recycle bin entries to list rows and keeps a multi-selection over them. The owning screen
 * pushes data with updateContacts or submitItems and switches modes with setSelectionMode. Each
 * row is drawn in onBindViewHolder from the shared contacts list, the selectedItems set and the
 * isSelectionMode flag. Taps and long presses come back through the private dispatch methods,
 * which either toggle the selection and report the new count, or pass the entity to one of the
 * caller's callbacks. Every change redraws all rows with notifyDataSetChanged rather than updating
 * single items.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.collections.EmptyList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import kotlin.collections.CollectionsKt;

public final class RecycleBinAdapter extends RecyclerView.Adapter<RecycleBinViewHolder> {
    private RecycleBinActivity activity;
    private List<RecycleBinEntity> contacts;
    private boolean autoDeleteEnabled;
    /**
     * Each callback receives the tapped RecycleBinEntity, except onSelectionChanged, which
     * receives the selected count as an Integer.
     */
    private final Function1 onRestoreClick;
    private final Function1 onItemClick;
    private final Function1 onItemLongClick;
    private final Function1 onRestoreIconClick;
    private final Function1 onSelectionChanged;
    /**
     * Entries are matched by RecycleBinEntity equals and hashCode, and LinkedHashSet keeps
     * insertion order. Neither updateContacts nor submitItems prunes this set, so selected entries
     * stay selected even if they leave the list.
     */
    private final Set<RecycleBinEntity> selectedItems;
    /**
     * Drives both how rows look and where clicks go. It starts false, so rows begin in normal
     * mode.
     */
    private boolean isSelectionMode;

    /**
     * The parameter order (restore, long click, item click, selection changed, restore icon)
     * differs from the field order, so callers passing arguments by position must follow this
     * signature.
     */
    public RecycleBinAdapter(
            RecycleBinActivity activity,
            Function1 onRestoreClick,
            Function1 onItemLongClick,
            Function1 onItemClick,
            Function1 onSelectionChanged,
            Function1 onRestoreIconClick) {
        this.activity = activity;
        this.onRestoreClick = onRestoreClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRestoreIconClick = onRestoreIconClick;
        this.onSelectionChanged = onSelectionChanged;
        // Starts with an empty list and auto-delete off, so getItemCount is 0 until updateContacts
        // or submitItems runs.
        this.contacts = EmptyList.INSTANCE;
        this.autoDeleteEnabled = false;
        this.selectedItems = new LinkedHashSet<>();
    }

    /**
     * Replaces the whole list and the auto-delete flag, then redraws every row. selectedItems is
     * left as it is, and onSelectionChanged is not called.
     */
    public final void updateContacts(List<RecycleBinEntity> newContacts, boolean autoDeleteEnabled) {
        Intrinsics.checkNotNullParameter(newContacts, "newContacts");
        this.contacts = newContacts;
        this.autoDeleteEnabled = autoDeleteEnabled;
        notifyDataSetChanged();
    }

    /**
     * Sets the mode and always resets the selection to initialItem alone when one is given,
     * otherwise to nothing. It then reports that count, 1 or 0, through onSelectionChanged.
     */
    public final void setSelectionMode(boolean enable, RecycleBinEntity initialItem) {
        this.isSelectionMode = enable;
        selectedItems.clear();
        if (initialItem != null) {
            selectedItems.add(initialItem);
        }
        notifyDataSetChanged();
        onSelectionChanged.invoke(selectedItems.size());
    }

    /**
     * Shows the given entries in the given mode; the selection is kept, so a refreshed list stays
     * selected as it was.
     */
    public final void submitItems(List<RecycleBinEntity> items, boolean selectionMode) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.contacts = items;
        this.isSelectionMode = selectionMode;
        // Unlike updateContacts, this keeps the previous autoDeleteEnabled and reports no
        // selection count.
        notifyDataSetChanged();
    }

    /**
     * Delegates to clearSelection, which leaves isSelectionMode as it is, so in selection mode the
     * rows keep showing unchecked marks.
     */
    public final void deselectAll() {
        clearSelection();
    }

    public final int getSelectedCount() {
        return selectedItems.size();
    }

    public final void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
        // Reports 0 directly, since the set was just emptied.
        onSelectionChanged.invoke(0);
    }

    /**
     * Replaces any selection with every current entry. Entries that are equal collapse into one,
     * so the reported count can be below getItemCount. Selection mode is not switched on here.
     */
    public final void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(contacts);
        notifyDataSetChanged();
        onSelectionChanged.invoke(selectedItems.size());
    }

    public final List<RecycleBinEntity> getSelectedItems() {
        // Kotlin's toList returns a new list in selection order, so callers can hold it while the
        // adapter's set keeps changing.
        return CollectionsKt.toList((Iterable) selectedItems);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public RecycleBinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_bin_contact, parent, false);
        Intrinsics.checkNotNull(view);
        return new RecycleBinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleBinViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The click lambdas capture this entity, so a click acts on the entry bound at that time.
        // The last position, contacts.size()-1, gets no divider below it.
        RecycleBinEntity entity = contacts.get(position);

        // Handle selection UI state
        if (isSelectionMode) {
            // Visibilities are set in both branches so that a recycled holder does not keep the
            // previous row's mode.
            holder.getIvSelect().setVisibility(View.VISIBLE);
            holder.getRestoreImageView().setVisibility(View.GONE);
            // Shows the checked drawable when selectedItems contains the entity by equality,
            // otherwise the unchecked one.
            holder.getIvSelect().setImageResource(
                    selectedItems.contains(entity) ?
                            R.drawable.contact_select_block_contact_drawable :
                            R.drawable.ic_uncheck_white
            );
        } else {
            holder.getIvSelect().setVisibility(View.GONE);
            holder.getRestoreImageView().setVisibility(View.VISIBLE);
        }

        // Visibility of divider
        holder.getDivider().setVisibility(
                position == contacts.size() - 1 ? View.GONE : View.VISIBLE
        );

        // Avatar
        AvatarKt.loadAvatar(activity, entity.getPhotoUri(), holder.getIvAvatar(), entity.getName(), false);

        // Name
        holder.getTvContactName().setText(entity.getName());

        // Days left (only in normal mode)
        if (autoDeleteEnabled && !isSelectionMode) {
            // Whole days since deletion, truncated by integer division over 86,400,000 ms, taken
            // from 30. For example, deleted 2.5 days ago gives 30-2=28. At 30 or more days the
            // result is 0 or less and shows as expired, which means deletedAt is in epoch
            // milliseconds.
            long daysRemaining = 30 - (System.currentTimeMillis() - entity.getDeletedAt()) / (1000 * 60 * 60 * 24);
            holder.getTvDaysLeft().setText(
                    daysRemaining > 0 ?
                            activity.getString(R.string.d_left, daysRemaining) :
                            activity.getString(R.string.expired)
            );
            holder.getTvDaysLeft().setVisibility(View.VISIBLE);
        } else {
            // Hidden in selection mode or when auto-delete is off, so no countdown appears then.
            holder.getTvDaysLeft().setVisibility(View.GONE);
        }

        // Click Listener for ItemView
        holder.getContactItemRoot().setOnClickListener(V -> dispatchItemClick(entity));
        // Returns dispatchItemLongClick's result: true consumes the press in normal mode, and
        // false leaves it unconsumed in selection mode.
        holder.getContactItemRoot().setOnLongClickListener(V -> dispatchItemLongClick(entity));

        // ✅ Click listeners based on mode
        if (isSelectionMode) {
            holder.getRestoreImageView().setOnClickListener(null); // Disable click
        } else {
            // Set only in normal mode. Tapping the days-left text goes to onRestoreClick, while
            // the icon goes to onRestoreIconClick.
            holder.getTvDaysLeft().setOnClickListener(V -> dispatchRestoreClick(entity));
            holder.getRestoreImageView().setOnClickListener(V -> dispatchRestoreIconClick(entity));
        }
    }

    private void dispatchRestoreIconClick(RecycleBinEntity entity) {
        // Logs a "restore" click through BlockedContactsUtil before passing the entity on.
        BlockedContactsUtil.logClickAction(activity, "restore");
        onRestoreIconClick.invoke(entity);
    }

    // Helper method
    private void dispatchItemClick(RecycleBinEntity entity) {
        // In selection mode a tap toggles membership and reports the new count. For example, with
        // 2 selected, tapping a selected row reports 1. Outside selection mode the tap goes to
        // onItemClick.
        if (isSelectionMode) {
            if (selectedItems.contains(entity)) {
                selectedItems.remove(entity);
            } else {
                selectedItems.add(entity);
            }
            notifyDataSetChanged();
            onSelectionChanged.invoke(selectedItems.size());
        } else {
            onItemClick.invoke(entity);
        }
    }

    /**
     * Acts only in normal mode. The entity is added before onItemLongClick runs, so the callback
     * already finds it in getSelectedItems. isSelectionMode is not changed here, so switching mode
     * is left to the callback's receiver.
     */
    private boolean dispatchItemLongClick(RecycleBinEntity entity) {
        if (!isSelectionMode) {
            selectedItems.add(entity);
            onItemLongClick.invoke(entity);
            notifyDataSetChanged();
            onSelectionChanged.invoke(selectedItems.size());
            return true;
        }
        return false;
    }

    private void dispatchRestoreClick(RecycleBinEntity entity) {
        onRestoreClick.invoke(entity);
    }

    /** The long press on an entry, for LongClickActionListener (kind 6). */
    public static final boolean dispatchItemLongClick(RecycleBinAdapter adapter, RecycleBinEntity entity) {
        // Static bridge to the private instance method, so code outside the class can trigger the
        // same long-press path.
        return adapter.dispatchItemLongClick(entity);
    }
}
