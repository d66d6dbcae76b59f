/*
 * Holds the settings for the recent-calls filter dialog. These are the view it is anchored to, the
 * click coordinates, the filter currently applied, and the callback that receives the new choice.
 * The fields are final and set only in the constructor, so an instance cannot change after it is
 * built. equals, hashCode and toString cover all five fields, which makes two configs equal when
 * every field matches.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DialogConfig {
    private final View anchorView;
    private final float clickX;
    private final float clickY;
    /**
     * Nullable; a null value is read as no filter and hashes as 0.
     */
    private final Integer currentFilter;
    private final Function1 onFilterSelected;

    /**
     * The callback receives the picked call type, or null for all calls.
     */
    public DialogConfig(ImageView anchorView, float clickX, float clickY, Integer currentFilter, Function1<Integer, kotlin.Unit> onFilterSelected) {
        this.anchorView = anchorView;
        this.clickX = clickX;
        this.clickY = clickY;
        this.currentFilter = currentFilter;
        this.onFilterSelected = onFilterSelected;
    }

    public final Function1 getOnFilterSelected() {
        return this.onFilterSelected;
    }

    public final Integer getCurrentFilter() {
        return this.currentFilter;
    }

    public final View getAnchorView() {
        return this.anchorView;
    }

    public final float getClickX() {
        return this.clickX;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) other;
        // Float.compare is used instead of ==, so two NaN coordinates count as equal while 0.0f
        // and -0.0f do not.
        return Intrinsics.areEqual(this.anchorView, dialogConfig.anchorView) && Float.compare(this.clickX, dialogConfig.clickX) == 0 && Float.compare(this.clickY, dialogConfig.clickY) == 0 && Intrinsics.areEqual(this.currentFilter, dialogConfig.currentFilter) && Intrinsics.areEqual(this.onFilterSelected, dialogConfig.onFilterSelected);
    }

    public final float getClickY() {
        return this.clickY;
    }

    public final int hashCode() {
        View view = this.anchorView;
        // Each field is folded in declaration order with multiplier 31. With a null anchor, 0f
        // coordinates, filter 2 and callback hash h, the result is ((0+0)*31+0) = 0, then
        // (0*31+2)*31 + h = 62 + h.
        int anchorHash = (view == null ? 0 : view.hashCode()) * 31;
        Float clickXValue = Float.valueOf(this.clickX);
        int clickYHash = Float.valueOf(this.clickY).hashCode();
        int result = ((anchorHash + clickXValue.hashCode()) * 31) + clickYHash;
        Integer filter = this.currentFilter;
        // The callback's hashCode is called without a null check, so hashing needs a non-null
        // callback.
        return ((result * 31) + (filter != null ? filter.hashCode() : 0)) * 31 + this.onFilterSelected.hashCode();
    }

    public final String toString() {
        View view = this.anchorView;
        float x = this.clickX;
        float y = this.clickY;
        Integer filter = this.currentFilter;
        Function1 callback = this.onFilterSelected;
        StringBuilder sb = new StringBuilder("DialogConfig(anchorView=");
        sb.append(view);
        sb.append(", clickX=");
        sb.append(x);
        sb.append(", clickY=");
        sb.append(y);
        sb.append(", currentFilter=");
        sb.append(filter);
        sb.append(", onFilterSelected=");
        sb.append(callback);
        sb.append(")");
        return sb.toString();
    }
}
