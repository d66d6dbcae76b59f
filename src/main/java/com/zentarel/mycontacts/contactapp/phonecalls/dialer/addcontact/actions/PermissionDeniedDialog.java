/*
 * Builds and shows a dialog telling the user that the contacts permission was denied, reusing the
 * delete-confirmation layout with new texts. show replaces any open dialog, wraps the inflated
 * layout in a padded frame, fills in the title, message and both buttons, colors the settings
 * button, attaches click handlers and sizes the window before showing it. dismiss closes the
 * current dialog and forgets it, so calling dismiss again, or before any show, does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogDeleteConfirmationBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class PermissionDeniedDialog {

    private final Context context;
    /**
     * Null before the first show and after each dismiss.
     */
    private Dialog dialog;
    private DialogDeleteConfirmationBinding binding;

    public PermissionDeniedDialog(AddContactActivity addContactActivity) {
        this.context = addContactActivity;
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) dialog.dismiss();
        this.dialog = null;
    }

    public final void show(TaskRunner taskRunner) {
        // Closing first keeps at most one dialog from this object on screen when show runs twice.
        dismiss();
        this.dialog = new Dialog(this.context);
        this.binding = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(this.context));
        FrameLayout frameLayout = new FrameLayout(this.context);
        // Read in pixels and used as equal left and right padding, so the content does not touch
        // the screen edges.
        int dimensionPixelSize =
                this.context.getResources().getDimensionPixelSize(R.dimen.slidetoact_default_text_size);
        frameLayout.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding = this.binding;
        frameLayout.addView(dialogDeleteConfirmationBinding != null ? dialogDeleteConfirmationBinding.getRootView() : null);
        Dialog dialog = this.dialog;
        if (dialog != null) dialog.setContentView(frameLayout);
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding2 = this.binding;
        if (dialogDeleteConfirmationBinding2 != null) {
            dialogDeleteConfirmationBinding2.titleText.setText(this.context.getString(R.string.contact_permission_denied));
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding3 = this.binding;
        if (dialogDeleteConfirmationBinding3 != null) {
            dialogDeleteConfirmationBinding3.messageText.setText(this.context.getString(R.string.contact_media_permission_denied_message));
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding4 = this.binding;
        if (dialogDeleteConfirmationBinding4 != null) {
            dialogDeleteConfirmationBinding4.cancelText.setText(this.context.getString(R.string.contact_cancel));
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding5 = this.binding;
        if (dialogDeleteConfirmationBinding5 != null) {
            // The layout's move-to-bin button is relabeled to open settings.
            dialogDeleteConfirmationBinding5.moveToBinText.setText(this.context.getString(R.string.contact_open_settings));
        }
        // The color falls back in three steps: the app color resource, then the theme's colorTitle
        // attribute, then black if both lookups throw.
        int resolveColor;
        try {
            resolveColor = this.context.getColor(R.color.colorApp);
        } catch (Exception unused) {
            try {
                TypedValue typedValue = new TypedValue();
                this.context.getTheme().resolveAttribute(R.attr.colorTitle, typedValue, true);
                resolveColor = typedValue.data;
            } catch (Exception unused2) {
                resolveColor = Color.BLACK;
            }
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding6 = this.binding;
        if (dialogDeleteConfirmationBinding6 != null) {
            dialogDeleteConfirmationBinding6.moveToBinText.setTextColor(resolveColor);
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding7 = this.binding;
        if (dialogDeleteConfirmationBinding7 != null) {
            // Cancel gets a ClickListener made from this object with code 3; the settings button
            // gets a ClickDispatcher with code 1, this object and the task runner passed to show.
            dialogDeleteConfirmationBinding7.cancelText.setOnClickListener(new ClickListener(this, 3));
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding8 = this.binding;
        if (dialogDeleteConfirmationBinding8 != null) {
            dialogDeleteConfirmationBinding8.moveToBinText.setOnClickListener(new ClickDispatcher(1, this, taskRunner));
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, which gives full width and a height
                // fitted to the content.
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) dialog3.show();
    }
}
