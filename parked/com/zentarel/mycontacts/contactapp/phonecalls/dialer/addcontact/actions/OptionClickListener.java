/*
 * Click handler for one row of a source list that holds everything the row's click needs. It
 * captures the dialog, the list layout, the item list, the row position, the row's icon and its
 * two texts, and the shared selection box. On each click it hands them unchanged to
 * ContactSourceDialog.onSourceItemClicked and ignores the clicked view itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {

    public final ContactSourceDialog viewModel;

    public final ArrayList items;

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * A Kotlin ObjectRef is a mutable box, so a value stored in it is seen by every listener that
     * holds the same box.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef selectedOption;

    public final LinearLayout layout;

    /**
     * Index of this row within items.
     */
    public final int position;

    public OptionClickListener(
            ContactSourceDialog viewModel,
            LinearLayout layout,
            ArrayList items,
            int position,
            ImageView icon,
            TextView titleView,
            TextView subtitleView,
            kotlin.jvm.internal.Ref.ObjectRef selectedOption) {

        this.viewModel = viewModel;
        this.layout = layout;
        this.items = items;
        this.position = position;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.selectedOption = selectedOption;
    }

    @Override
    public final void onClick(View view) {

        kotlin.jvm.internal.Ref.ObjectRef option = selectedOption;
        LinearLayout linearLayout = layout;
        ArrayList arrayList = items;
        ImageView imageView = icon;
        TextView textView = titleView;
        TextView textView2 = subtitleView;

        ContactSourceDialog.onSourceItemClicked(
                viewModel, linearLayout, arrayList, position, imageView, textView, textView2, option);
    }
}
