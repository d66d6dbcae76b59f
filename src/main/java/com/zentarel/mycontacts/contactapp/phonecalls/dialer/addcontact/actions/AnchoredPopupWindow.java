/*
 * Popup window that shows a constraint layout next to an anchor view and flips above it when the
 * screen has too little room below. The constructor sets dismiss on outside touch, focus and a
 * themed background. showAboveOrBelow then measures the content and the space around the anchor,
 * and places the popup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class AnchoredPopupWindow extends PopupWindow {

    private final Context context;
    private final View anchorView;
    private final View contentView;
    private final Rect displayFrame = new Rect();
    private final int[] location = new int[2];

    private int yOffset;

    public AnchoredPopupWindow(AddContactActivity addContactActivity, ConstraintLayout constraintLayout, View view) {
        super(constraintLayout);
        Intrinsics.checkNotNullParameter(addContactActivity, "context");
        Intrinsics.checkNotNullParameter(view, "anchorView");
        this.context = addContactActivity;
        this.anchorView = view;
        this.contentView = constraintLayout;
        // Outside touches close the popup, and focus lets it take key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(addContactActivity, R.drawable.dialog_background_phone_type));
        setElevation(0.0f);
    }

    // Shows the popup above the anchor when there is too little room below it.
    public final void showAboveOrBelow() {
        this.anchorView.getWindowVisibleDisplayFrame(this.displayFrame);
        this.anchorView.getLocationOnScreen(this.location);
        // Mode 0 is UNSPECIFIED, so the content reports its natural height, not limited by the
        // screen.
        this.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredHeight = this.contentView.getMeasuredHeight();
        int height = this.displayFrame.bottom;
        int i = this.location[1];
        // Room above is the anchor's top minus the frame's top.
        int i2 = i - this.displayFrame.top;
        // Space below is frame bottom minus anchor top minus anchor height; e.g. 2000 - 1500 - 100
        // = 400 px.
        int height2 = (height - i) - this.anchorView.getHeight();
        // Flips only when the room below is too short and the room above is at least as large. For
        // example, content 600, below 400 and above 1450 flips, and the offset -600 - 100 = -700
        // moves the popup's top from the anchor's bottom to 600 px above the anchor's top.
        if (height2 < measuredHeight && i2 >= height2) {
            int i3 = -measuredHeight;
            this.yOffset = i3 - this.anchorView.getHeight();
            showAsDropDown(this.anchorView, 0, i3 - this.anchorView.getHeight(), 0);
        } else {
            showAsDropDown(this.anchorView, 0, 0, 0);
        }
    }
}
