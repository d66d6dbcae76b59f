/*
 * Builds and shows a full-width, bottom-anchored confirmation dialog from a DialogConfig. It fills
 * in the title, message and both button labels, then resolves the title and confirm-button
 * colours. It attaches DialogButtonListener instances, which dismiss this object and then run the
 * config's callbacks. At most one Dialog is held at a time: show dismisses any earlier one first,
 * and dismiss clears the reference.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

public final class DeleteConfirmationDialog {

    /**
     * This is the activity passed in, used for inflation, colour lookups, theme attributes and
     * screen configuration.
     */
    private final Context context;

    /**
     * The field is null before the first show and after dismiss, and is replaced on each show.
     */
    private Dialog dialog;

    public DeleteConfirmationDialog(RecycleBinActivity recycleBinActivity) {
        this.context = recycleBinActivity;
    }

    public final void show(DialogConfig dialogConfig) {
        // Dismissing first keeps dialogs from stacking when show is called again while one is
        // still open.
        dismiss();
        this.dialog = new Dialog(this.context);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_delete_confirmation, null);
        Dialog contentDialog = this.dialog;
        if (contentDialog != null) {
            contentDialog.setContentView(contentView);
        }
        // The title and message views are null-checked below, but the cancel and confirm views are
        // not, so a layout lacking tvCancel or tvMoveToRecycleBin makes show throw
        // NullPointerException.
        TextView titleView = (TextView) contentView.findViewById(R.id.tvTitle);
        TextView messageView = (TextView) contentView.findViewById(R.id.tvMessage);
        TextView cancelView = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView confirmView = (TextView) contentView.findViewById(R.id.tvMoveToRecycleBin);
        if (titleView != null) {
            titleView.setText(dialogConfig.getTitle());
        }
        if (messageView != null) {
            messageView.setText(dialogConfig.getMessage());
        }
        cancelView.setText(dialogConfig.getNegativeButtonText());
        confirmView.setText(dialogConfig.getPositiveButtonText());
        if (titleView != null) {
            int titleColor;
            // The order of precedence is a resource id first, falling back to the theme default if
            // the lookup throws, then a nonzero raw colour, then the theme default. Because the
            // DialogConfig constructor always stores 0 as the raw colour, a config without a
            // resource id ends up with the default.
            if (dialogConfig.getTitleTextColorRes() != null) {
                try {
                    titleColor = this.context.getColor(dialogConfig.getTitleTextColorRes().intValue());
                } catch (Exception e) {
                    titleColor = getDefaultTitleColor();
                }
            } else {
                titleColor = dialogConfig.getTitleTextColor() != 0 ? dialogConfig.getTitleTextColor() : getDefaultTitleColor();
            }
            titleView.setTextColor(titleColor);
        }
        int buttonColor;
        // The confirm button follows the same precedence, while the cancel button keeps whatever
        // colour its layout gives it.
        if (dialogConfig.getPositiveButtonTextColorRes() != null) {
            try {
                buttonColor = this.context.getColor(dialogConfig.getPositiveButtonTextColorRes().intValue());
            } catch (Exception e) {
                buttonColor = getDefaultButtonColor();
            }
        } else {
            buttonColor = dialogConfig.getPositiveButtonTextColor() != 0 ? dialogConfig.getPositiveButtonTextColor() : getDefaultButtonColor();
        }
        confirmView.setTextColor(buttonColor);
        cancelView.setOnClickListener(new DialogButtonListener(this, dialogConfig, 0));
        confirmView.setOnClickListener(new DialogButtonListener(this, dialogConfig, 1));
        Dialog windowDialog = this.dialog;
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, and y offsets
                // the window 50 pixels up from the bottom edge.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -2;
                attributes.y = 50;
                window.setAttributes(attributes);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                int dimensionPixelSize = 0;
                // Screens 600dp wide or wider get the larger horizontal inset and narrower screens
                // get the smaller one, so the full-width window never touches the side edges.
                if (this.context.getResources().getConfiguration().screenWidthDp >= 600) {
                    dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen._40sdp);
                } else {
                    dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                }
                window.setLayout(-1, -2);
                window.getDecorView().setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            }
        }
        Dialog dialogToShow = this.dialog;
        if (dialogToShow != null) {
            dialogToShow.show();
        }
    }

    /**
     * Returns the raw data of the theme's colorTitle attribute, or opaque black (0xFF000000) if
     * resolving it throws.
     */
    public final int getDefaultButtonColor() {
        try {
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(R.attr.colorTitle, typedValue, true);
            return typedValue.data;
        } catch (Exception e) {
            return -16777216;
        }
    }

    /**
     * When textColorPrimary points at a resource (nonzero resourceId), that colour is loaded;
     * otherwise the inline data is used, and black is returned on any exception.
     */
    public final int getDefaultTitleColor() {
        try {
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
            return typedValue.resourceId != 0 ? this.context.getColor(typedValue.resourceId) : typedValue.data;
        } catch (Exception e) {
            return -16777216;
        }
    }

    /**
     * This can be called when no dialog is open, and nulling the field makes a second dismiss do
     * nothing.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }
}
