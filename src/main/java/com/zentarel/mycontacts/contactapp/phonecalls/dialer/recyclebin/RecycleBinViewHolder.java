/*
 * Looks up a row's seven child views once, when the holder is built, and keeps them in final
 * fields so that binding does not repeat findViewById. Each lookup is null-checked and cast to its
 * widget type. A layout missing one of these ids, or using another widget type, therefore fails at
 * construction rather than during binding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecycleBinViewHolder extends RecyclerView.ViewHolder {
    private final ShapeableImageView ivAvatar;
    private final TextView tvContactName;
    private final TextView tvDaysLeft;
    private final View contactItemRoot;
    private final View divider;
    private final ImageView ivSelect;
    private final ImageView restoreImageView;

    public RecycleBinViewHolder(@NonNull View itemView) {
        super(itemView);

        View avatarView = itemView.findViewById(R.id.ivAvatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "findViewById(...)");
        // Must be a ShapeableImageView in the layout, because the adapter passes this view to the
        // avatar loader.
        this.ivAvatar = (ShapeableImageView) avatarView;

        View nameView = itemView.findViewById(R.id.tvContactName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.tvContactName = (TextView) nameView;

        View daysLeftView = itemView.findViewById(R.id.tvDaysLeft);
        Intrinsics.checkNotNullExpressionValue(daysLeftView, "findViewById(...)");
        this.tvDaysLeft = (TextView) daysLeftView;

        View rootView = itemView.findViewById(R.id.contactItemRoot);
        Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(...)");
        // Kept as a plain View, since only click listeners are set on it.
        this.contactItemRoot = rootView;

        View dividerView = itemView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        // Kept as a plain View, since only its visibility changes.
        this.divider = dividerView;

        View selectView = itemView.findViewById(R.id.ivSelect);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        this.ivSelect = (ImageView) selectView;

        View restoreView = itemView.findViewById(R.id.restoreImageView);
        Intrinsics.checkNotNullExpressionValue(restoreView, "findViewById(...)");
        this.restoreImageView = (ImageView) restoreView;
    }

    /**
     * The getters return the same view objects every time, and the adapter sets listeners, images
     * and visibility on them directly.
     */
    public final ImageView getRestoreImageView() {
        return this.restoreImageView;
    }

    public final ImageView getIvSelect() {
        return this.ivSelect;
    }

    public final View getContactItemRoot() {
        return this.contactItemRoot;
    }

    public final TextView getTvContactName() {
        return this.tvContactName;
    }

    public final View getDivider() {
        return this.divider;
    }

    public final TextView getTvDaysLeft() {
        return this.tvDaysLeft;
    }

    public final ShapeableImageView getIvAvatar() {
        return this.ivAvatar;
    }
}
