/*
 * Shows a small pop-up menu in a top corner of the screen, with a block row and an optional delete
 * row, each wired to a callback from ContactOptionsDialogConfig. show closes any earlier dialog,
 * inflates and checks the layout, wraps it in a padded frame, applies the config and displays it.
 * The click listeners call dismiss before running a callback. The dialog field is the state that
 * show and dismiss share, so one instance keeps at most one dialog open.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ThreeRowBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import androidx.viewbinding.ViewBindings;

public final class MoreOptionsDialog {

    private ThreeRowBinding binding;

    /**
     * Current dialog, or null when none is open; show sets it and dismiss clears it.
     */
    private Dialog dialog;

    private final Context context;

    public MoreOptionsDialog(BaseActivity baseActivity) {
        this.context = baseActivity;
    }

    /**
     * Can be called at any time, even repeatedly: it skips a null dialog and leaves the field
     * null, so a later show starts fresh.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void show(ContactOptionsDialogConfig contactOptionsDialogConfig) {
        // Closes a dialog left over from an earlier show, so this instance never has two open at
        // once.
        dismiss();
        this.dialog = new Dialog(this.context);
        LayoutInflater from = LayoutInflater.from(this.context);
        View root = from.inflate(R.layout.dialog_more_options, (ViewGroup) null, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.llBlockContact;
        LinearLayout llBlockContact = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llBlockContact);
        if (llBlockContact != null) {
            missingId = R.id.llDelete;
            LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDelete);
            if (llDelete != null) {
                missingId = R.id.tvBlockContact;
                TextView tvBlockContact = (TextView) ViewBindings.findChildViewById(root, R.id.tvBlockContact);
                if (tvBlockContact != null) {
                    missingId = R.id.tvDelete;
                    if (ViewBindings.findChildViewById(root, R.id.tvDelete) != null) {
                        this.binding = new ThreeRowBinding((LinearLayout) root, llBlockContact, llDelete, tvBlockContact);
                        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                        FrameLayout frameLayout = new FrameLayout(this.context);
                        // -2 is WRAP_CONTENT for both width and height, so the frame fits the
                        // menu; dialog_margin serves as both its margin and its padding.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                        layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        frameLayout.setLayoutParams(layoutParams);
                        frameLayout.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        ThreeRowBinding threeRowBinding = this.binding;
                        frameLayout.addView(threeRowBinding != null ? threeRowBinding.getRootView() : null);
                        ThreeRowBinding threeRowBinding2 = this.binding;
                        if (threeRowBinding2 != null) {
                            threeRowBinding2.labelText.setText(contactOptionsDialogConfig.getBlockContactText());
                        }
                        ThreeRowBinding threeRowBinding3 = this.binding;
                        if (threeRowBinding3 != null) {
                            // 0 is View.VISIBLE and 8 is View.GONE, so with the delete option off
                            // the row takes no space instead of leaving a gap.
                            threeRowBinding3.secondRow.setVisibility(contactOptionsDialogConfig.getShowDeleteOption() ? 0 : 8);
                        }
                        if (this.binding != null) {
                            Dialog dialog = this.dialog;
                            if (dialog != null) {
                                dialog.setContentView(frameLayout);
                            }
                        }
                        ThreeRowBinding threeRowBinding4 = this.binding;
                        if (threeRowBinding4 != null) {
                            // Kind 0 runs the config's delete callback and kind 1 its block
                            // callback; both dismiss this dialog first.
                            threeRowBinding4.secondRow.setOnClickListener(new OptionClickListener(this, contactOptionsDialogConfig, 0));
                        }
                        ThreeRowBinding threeRowBinding5 = this.binding;
                        if (threeRowBinding5 != null) {
                            threeRowBinding5.firstRow.setOnClickListener(new OptionClickListener(this, contactOptionsDialogConfig, 1));
                        }
                        Dialog dialog2 = this.dialog;
                        if (dialog2 != null) {
                            Window window = dialog2.getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                Context context = this.context;
                                Intrinsics.checkNotNullParameter(context, "context");
                                // Layout direction 1 is right-to-left, so the menu sits top-left
                                // there and top-right otherwise, on the end side of the reading
                                // direction.
                                attributes.gravity = context.getResources().getConfiguration().getLayoutDirection() == 1 ? Gravity.TOP | Gravity.LEFT : Gravity.TOP | Gravity.RIGHT;
                                // Wraps the window to its content so gravity places it in the
                                // corner instead of stretching it across the screen.
                                attributes.width = -2;
                                attributes.height = -2;
                                window.setAttributes(attributes);
                                window.setBackgroundDrawableResource(17170445);
                            }
                        }
                        Dialog dialog3 = this.dialog;
                        if (dialog3 != null) {
                            dialog3.show();
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above failed; missingId holds the id of the view that was not
        // found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
