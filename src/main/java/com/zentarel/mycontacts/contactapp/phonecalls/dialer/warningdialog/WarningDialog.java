/*
 * Shows a warning dialog over a DefaultSetActivity, with cancel and continue buttons wired to a
 * DialogConfig's callbacks. show first drops any dialog still open, then inflates the layout and
 * checks that each required child view exists. It then binds some of those views, sizes the window
 * and displays the dialog. Only one dialog is held at a time, and dismiss clears it; dismiss is
 * called by show and by the button listeners.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.TwoLineItemBinding;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;

public final class WarningDialog {
    private final Context context;
    /**
     * The dialog currently showing, or null after dismiss. Each show replaces it.
     */
    private Dialog dialog;
    /**
     * Binding from the latest show. It survives dismiss and is replaced on the next show.
     */
    private TwoLineItemBinding binding;

    public WarningDialog(DefaultSetActivity context) {
        this.context = context;
    }

    public final void dismiss() {
        Dialog current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
        // Clearing the field means a second dismiss finds null and does nothing.
        this.dialog = null;
    }

    public final void show(DialogConfig config) {
        // Closing any earlier dialog first means a second show cannot leave an old dialog on
        // screen with no reference left to close it.
        dismiss();
        this.dialog = new Dialog(this.context);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // Inflated with no parent. The window attributes set below decide its size in the dialog.
        View inflate = layoutInflater.inflate(R.layout.dialog_warning, null, false);
        // i tracks the id being checked, so the error message can name the first missing view.
        int i = R.id.divider;
        // Each lookup nests inside the previous one, and the first null drops to the throw at the
        // end. If tvContinue is missing, for example, i is R.id.tvContinue when the throw runs.
        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
        if (divider != null) {
            i = R.id.ivWarning;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivWarning);
            if (imageView != null) {
                i = R.id.tvCancel;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                if (cancelText != null) {
                    i = R.id.tvContinue;
                    TextView continueText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinue);
                    if (continueText != null) {
                        i = R.id.tvMessage;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                        if (messageText != null) {
                            i = R.id.tvTitle;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (titleText != null) {
                                // Only the root, the divider and the two button texts go into the
                                // binding. ivWarning, tvMessage and tvTitle are checked to exist
                                // but are not kept.
                                this.binding = new TwoLineItemBinding((ConstraintLayout) inflate, divider, cancelText, continueText);
                                Dialog dialog = this.dialog;
                                if (dialog != null) {
                                    dialog.setContentView(this.binding.getRoot());
                                }
                                Dialog dialog2 = this.dialog;
                                if (dialog2 != null) {
                                    // Back presses and outside taps are both disabled, so the user
                                    // can close the dialog only through its two buttons.
                                    dialog2.setCancelable(false);
                                }
                                Dialog dialog3 = this.dialog;
                                if (dialog3 != null) {
                                    dialog3.setCanceledOnTouchOutside(false);
                                }
                                TwoLineItemBinding cancelBinding = this.binding;
                                if (cancelBinding != null) {
                                    // subtitleText gets code 0, which DialogButtonListener treats
                                    // as cancel. titleText below gets code 1, the continue path.
                                    cancelBinding.subtitleText.setOnClickListener(new DialogButtonListener(this, config, 0));
                                }
                                TwoLineItemBinding continueBinding = this.binding;
                                if (continueBinding != null) {
                                    continueBinding.titleText.setOnClickListener(new DialogButtonListener(this, config, 1));
                                }
                                Dialog dialog4 = this.dialog;
                                if (dialog4 != null) {
                                    Window window = dialog4.getWindow();
                                    if (window != null) {
                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                        // Gravity 17 is Gravity.CENTER, width -1 is MATCH_PARENT
                                        // and height -2 is WRAP_CONTENT. Together they give a
                                        // full-width dialog that is as tall as its content,
                                        // centred on screen.
                                        attributes.gravity = 17;
                                        attributes.width = -1;
                                        attributes.height = -2;
                                        window.setAttributes(attributes);
                                        // Transparent window background, so the side gaps made by
                                        // the padding below show what lies behind the dialog, not
                                        // a window frame.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                        // Wider side margins on tablets
                                        Configuration configuration = this.context.getResources().getConfiguration();
                                        int dimenRes;
                                        // A screenWidthDp of 600 or more, such as 800 on a tablet,
                                        // selects _40sdp, while a 360dp phone gets _15sdp.
                                        if (configuration.screenWidthDp >= 600) {
                                            dimenRes = R.dimen._40sdp;
                                        } else {
                                            dimenRes = R.dimen._15sdp;
                                        }
                                        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(dimenRes);
                                        // Padding on the decor view insets the full-width window
                                        // equally on left and right, with top and bottom left at
                                        // 0.
                                        window.getDecorView().setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                                    }
                                }
                                Dialog dialog5 = this.dialog;
                                if (dialog5 != null) {
                                    // Shown last, so the window already has its content,
                                    // listeners, size and padding when it appears.
                                    dialog5.show();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. i holds that view's id, and
        // getResourceName turns it into the resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
