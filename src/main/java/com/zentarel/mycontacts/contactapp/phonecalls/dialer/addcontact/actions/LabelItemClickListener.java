/*
 * Handles a tap on one label row inside a popup. It reads the row's text, hands it with the row's
 * position to a PhoneTypeSelection, then closes the popup. Both mode values run the same steps.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class LabelItemClickListener implements View.OnClickListener {
    public final int mode;
    public final PhoneTypeSelection selection;
    public final LinearLayout labelContainer;
    /**
     * Used twice: as the child index in the container and as the position passed to
     * applyPhoneLabel. Both meanings must therefore refer to the same row.
     */
    public final int index;
    public final AnchoredPopupWindow popupWindow;

    public LabelItemClickListener(PhoneTypeSelection selection, LinearLayout labelContainer, int index,
            AnchoredPopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.labelContainer = labelContainer;
        this.index = index;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        final PopupWindow window = this.popupWindow;
        final PhoneTypeSelection phoneTypeSelection = this.selection;
        final int position = this.index;
        final ViewGroup viewGroup = this.labelContainer;
        switch (this.mode) {
            case 0: {
                int initialMode = AddContactActivity.initialMode;
                // An index past the container's last child yields null here and a
                // NullPointerException on the next line.
                final View child = viewGroup.getChildAt(position);
                final CharSequence label = ((TextView) (child.findViewById(R.id.txtLabel))).getText();
                phoneTypeSelection.applyPhoneLabel(position, label.toString());
                // The popup is closed only after the label has been applied, so an exception above
                // leaves it open.
                window.dismiss();
                return;
            }
            default: {
                int initialMode = AddContactActivity.initialMode;
                final View child = viewGroup.getChildAt(position);
                final CharSequence label = ((TextView) (child.findViewById(R.id.txtLabel))).getText();
                phoneTypeSelection.applyPhoneLabel(position, label.toString());
                window.dismiss();
                return;
            }
        }
    }
}
