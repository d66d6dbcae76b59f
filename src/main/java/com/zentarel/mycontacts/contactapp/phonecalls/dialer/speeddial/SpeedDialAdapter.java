/*
 * Feeds speed dial entries into a RecyclerView through AndroidX ListAdapter. updateItems copies
 * new entries into the held list and submits a fresh copy for diffing. onCreateViewHolder inflates
 * item_speed_dial and wraps its child views in a ContactRowBinding, and onBindViewHolder hands
 * each submitted entry to a SpeedDialViewHolder. The holder reaches the activity, the colour table
 * and the delete callback through the static getters, because those fields are private. Recycling
 * calls unbind on the holder, so a reused row drops its listeners and its item before it is bound
 * again.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.recyclerview.widget.ListAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactRowBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedDiffCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class SpeedDialAdapter extends ListAdapter {
    private final Activity context;
    /**
     * This is the same ArrayList the constructor received, so updateItems also changes the
     * caller's list. Rows are drawn from the list last submitted to ListAdapter, not from this
     * field.
     */
    private List<SpeedDialItem> speedDialItems;
    private final Function1 onDeleteClick;
    private final BlockedContactsUtil constant;
    /**
     * Ten colour values are stored as longs and narrowed to int in SpeedDialViewHolder.bind, which
     * picks one by the speed dial number's hash modulo the list size.
     */
    private final List<Long> letterBackgroundColors = CollectionsKt.listOf(new Long[]{0xCCD32F2FL, 0xCCC2185BL, 0xCC1976D2L, 0xCC0288D1L, 0xCC0097A7L, 0xCC00796BL, 0xCC388E3CL, 0xCC689F38L, 0xCCF57C00L, 0xCCE64A19L});

    public SpeedDialAdapter(SpeedDialListActivity context,
                            ArrayList<SpeedDialItem> speedDialItems,
                            ItemClickListener onDeleteClick,
                            BlockedContactsUtil constant
    ) {
        // Item comparison for submitList is delegated to a BlockedDiffCallback built with the
        // argument 2.
        super(new BlockedDiffCallback(2));
        this.context = context;
        this.speedDialItems = speedDialItems;
        this.onDeleteClick = onDeleteClick;
        this.constant = constant;
    }



    public final void updateItems(List<SpeedDialItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        speedDialItems.clear();
        speedDialItems.addAll(newItems);
        // A new list instance is required here. ListAdapter ignores a submitList call that passes
        // the instance it already holds, so submitting the mutated speedDialItems itself a second
        // time would not refresh the rows.
        List<SpeedDialItem> listCopy = CollectionsKt.toMutableList((java.util.Collection) speedDialItems);
        submitList(listCopy);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeedDialViewHolder viewHolder = (SpeedDialViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads the last submitted list, which can lag behind speedDialItems until the
        // background diff completes.
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.bind((SpeedDialItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The layout root must
        // be a LinearLayout for the binding cast below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_dial, parent, false);

        // viewId always holds the last id looked up, so when a lookup returns null the exception
        // names that exact view. contactItemRoot is only checked for presence and is not passed
        // into the binding.
        int viewId = R.id.contactItemRoot;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = R.id.contactNameTextView;
            TextView tvContactName = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvContactName != null) {
                viewId = R.id.deleteButton;
                ImageView ivDeleteButton = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (ivDeleteButton != null) {
                    viewId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(view, viewId);
                    if (divider != null) {
                        viewId = R.id.phoneNumberTextView;
                        TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvPhoneNumber != null) {
                            viewId = R.id.speedDialNumberContainer;
                            ShapeableImageView ivSpeedDial = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
                            if (ivSpeedDial != null) {
                                viewId = R.id.speedDialNumberTextView;
                                TextView textSpeedDial = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textSpeedDial != null) {
                                    ContactRowBinding binding = new ContactRowBinding((LinearLayout) view, tvContactName, ivDeleteButton, divider, tvPhoneNumber, ivSpeedDial, textSpeedDial);
                                    return new SpeedDialViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven required children is absent from the inflated row.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        SpeedDialViewHolder viewHolder = (SpeedDialViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        // Clearing the holder after super means a click that reaches a recycled row finds
        // currentItem null, and deleteItem then does nothing.
        viewHolder.unbind();
    }

    /**
     * These static accessors let SpeedDialViewHolder read this adapter's private fields.
     */
    public static final Function1 getOnDeleteClick(SpeedDialAdapter adapter) {
        return adapter.onDeleteClick;
    }

    public static final List getLetterBackgroundColors(SpeedDialAdapter adapter) {
        return adapter.letterBackgroundColors;
    }

    public static final BlockedContactsUtil getConstant(SpeedDialAdapter adapter) {
        return adapter.constant;
    }

    public static final Activity getContext(SpeedDialAdapter adapter) {
        return adapter.context;
    }
}
