package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;

/**
 * Immutable configuration used to render the call log popup menu.
 *
 * <p>This object describes the UI state and user actions
 * associated with a single call log item.</p>
 */
public final class PopupConfig {

    // --------------------------------------------------------
    // Anchor / placement data
    // --------------------------------------------------------

    /** View used as popup anchor. */
    private final View anchorView;

    /** Hosting activity. */
    private final FragmentActivity activity;

    /** Call log item being acted upon. */
    private final CallItem historyEntity;

    /** Position of the item in the RecyclerView. */
    private final int position;

    /** RecyclerView holding the item; may be null. */
    private final RecyclerView recyclerView;

    // --------------------------------------------------------
    // Menu actions
    // --------------------------------------------------------

    /** Add contact action. */
    private final Function0 onAddContact;

    /** Delete call log action. */
    private final Function0 onDelete;

    /** Block / unblock contact action. */
    private final Function0 onBlock;

    /** Selection callback. */
    private final Function1 onSelect;

    /**
     * Constructs a new {@code PopupConfig}.
     *
     * @param anchorView    anchor view for popup
     * @param activity      hosting activity
     * @param historyEntity call log item
     * @param position      adapter position
     * @param recyclerView  RecyclerView reference
     * @param onAddContact  add contact action
     * @param onDelete      delete action
     * @param onBlock       block / unblock action
     * @param onSelect      selection callback
     */
    public PopupConfig(
            View anchorView,
            FragmentActivity activity,
            CallItem historyEntity,
            int position,
            RecyclerView recyclerView,
            SwitchableAction onAddContact,
            SwitchableAction onDelete,
            SwitchableAction onBlock,
            LambdaDispatcher onSelect
    ) {
        // Only the anchor, activity and item are checked. recyclerView and all four callbacks may
        // be null, and hashCode treats a null as 0.
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(historyEntity, "historyEntity");
        this.anchorView = anchorView;
        this.activity = activity;
        this.historyEntity = historyEntity;
        this.position = position;
        this.recyclerView = recyclerView;
        // The constructor takes SwitchableAction and LambdaDispatcher, but the fields and getters
        // expose them only as Function0 and Function1, so consumers see just the call shape.
        this.onAddContact = onAddContact;
        this.onDelete = onDelete;
        this.onBlock = onBlock;
        this.onSelect = onSelect;
    }

    /**
     * Returns the onBlock.
     *
     * @return the value of onBlock
     */
    public final Function0 getOnBlock() {
        return this.onBlock;
    }

    /**
     * Returns the onAddContact.
     *
     * @return the value of onAddContact
     */
    public final Function0 getOnAddContact() {
        return this.onAddContact;
    }

    /**
     * Returns the activity.
     *
     * @return the value of activity
     */
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    /**
     * Returns the recyclerView.
     *
     * @return the value of recyclerView
     */
    public final RecyclerView getRecyclerView() {
        // This may be null, so callers must check it before use.
        return this.recyclerView;
    }

    /**
     * Returns the onDelete.
     *
     * @return the value of onDelete
     */
    public final Function0 getOnDelete() {
        return this.onDelete;
    }

    /**
     * Returns the position.
     *
     * @return the value of position
     */
    public final int getPosition() {
        return this.position;
    }

    /**
     * Returns the anchorView.
     *
     * @return the value of anchorView
     */
    public final View getAnchorView() {
        return this.anchorView;
    }

    /**
     * Returns the onSelect.
     *
     * @return the value of onSelect
     */
    public final Function1 getOnSelect() {
        return this.onSelect;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj the object with which to compare
     * @return {@code true} if this object is the same as the obj,
     *         {@code false} otherwise
     */
    @Override
    public final boolean equals(Object obj) {
        // Equality covers all nine fields. Callbacks are compared as objects, so two configs built
        // with distinct callback instances are unequal unless those callbacks define equality
        // themselves.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupConfig)) {
            return false;
        }
        PopupConfig other = (PopupConfig) obj;
        if (!Intrinsics.areEqual(this.anchorView, other.anchorView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, other.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyEntity, other.historyEntity)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recyclerView, other.recyclerView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onAddContact, other.onAddContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onDelete, other.onDelete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBlock, other.onBlock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSelect, other.onSelect)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the historyEntity.
     *
     * @return the value of historyEntity
     */
    public final CallItem getHistoryEntity() {
        return this.historyEntity;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object
     */
    @Override
    public final int hashCode() {
        // The required fields are hashed without a null check because the constructor checks them.
        // For example, with anchor hash 1, activity 2 and item 3, the running value is 31, then (2
        // + 31) * 31 = 1023, then (3 + 1023) * 31 = 31806.
        int result = this.anchorView.hashCode() * 31;
        int result2 = (this.activity.hashCode() + result) * 31;
        int result3 = (this.historyEntity.hashCode() + result2) * 31;
        // position is folded in through CommonUtils.hashCombineInt with the running value and
        // multiplier 31. Int overflow here wraps silently, which is harmless for a hash.
        int result4 = CommonUtils.hashCombineInt(this.position, result3, 31);
        RecyclerView recyclerView = this.recyclerView;
        // An absent recyclerView or callback adds 0, so nullable fields still hash
        // deterministically.
        int result5 = (result4 + (recyclerView == null ? 0 : recyclerView.hashCode())) * 31;
        Function0 function0 = this.onAddContact;
        int result6 = (result5 + (function0 == null ? 0 : function0.hashCode())) * 31;
        Function0 function02 = this.onDelete;
        int result7 = (result6 + (function02 == null ? 0 : function02.hashCode())) * 31;
        Function0 function03 = this.onBlock;
        int result8 = (result7 + (function03 == null ? 0 : function03.hashCode())) * 31;
        Function1 function1 = this.onSelect;
        // The last term is not multiplied by 31. Any field added to equals must also be added
        // here, or equal configs could hash differently.
        return result8 + (function1 != null ? function1.hashCode() : 0);
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object
     */
    @Override
    public final String toString() {
        // The fields appear in constructor order; keep this list in step with the fields when they
        // change.
        return "PopupConfig(anchorView=" + this.anchorView + ", activity=" + this.activity + ", historyEntity=" + this.historyEntity + ", position=" + this.position + ", recyclerView=" + this.recyclerView + ", onAddContact=" + this.onAddContact + ", onDelete=" + this.onDelete + ", onBlock=" + this.onBlock + ", onSelect=" + this.onSelect + ")";
    }
}
