/*
 * Builds and shows a bottom-anchored dialog for entering a speed dial phone number, driven by a
 * DialogConfig. The config supplies the texts, an optional colour for the positive text, a prefill
 * number and callbacks. show3 first closes any open dialog, inflates bottom_sheet_speed_dial and
 * checks each required child view. It then wraps them in a ContactDialogBinding, styles the window
 * and wires three click listeners before showing the dialog. dismiss clears the shared dialog and
 * binding fields, so this object has at most one dialog open at a time. submitNumber either closes
 * the dialog and passes the trimmed number to the positive callback, or shows a toast and leaves
 * the dialog open.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactDialogBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class SpeedDialDialog {
    /**
     * The context is stored as a plain Context even though the constructor only accepts
     * SpeedDialActivity. show3 still checks that it is an Activity before inflating.
     */
    private final Context context;
    /**
     * Both fields are null until show3 succeeds, and dismiss sets them back to null.
     */
    private Dialog dialog;
    private ContactDialogBinding dialogBinding;

    public SpeedDialDialog(SpeedDialActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * With no dialog open this only resets the fields, which lets show3 call it unconditionally.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        this.dialogBinding = null;
    }

    public final void show3(DialogConfig config) {
        // Closing the previous dialog first means repeated show3 calls never leave two dialogs on
        // screen or a stale binding in the field.
        dismiss();

        this.dialog = new Dialog(this.context, R.style.NormalDialog);

        // Inflation needs an Activity's LayoutInflater. A non-Activity context or a null inflater
        // falls through to the IllegalStateException at the end.
        Activity activity = (this.context instanceof Activity) ? (Activity) this.context : null;
        if (activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (inflater != null) {
                // The layout is inflated without a parent, and setContentView below attaches its
                // root. That root must be a ConstraintLayout for the binding cast.
                View view = inflater.inflate(R.layout.bottom_sheet_speed_dial, null, false);

                // viewId follows each lookup, so the NullPointerException below names the first
                // absent child. All eight lookups must succeed, although buttonLinearLayout is
                // only checked and is not stored in the binding.
                int viewId = R.id.buttonLinearLayout;
                RelativeLayout buttonLinearLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                if (buttonLinearLayout != null) {
                    viewId = R.id.cancelButton;
                    AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                    if (btnCancel != null) {
                        viewId = R.id.etSpeedDialNumber;
                        EditText nameInput = (EditText) ViewBindings.findChildViewById(view, viewId);
                        if (nameInput != null) {
                            viewId = R.id.horizontalLine;
                            View horizontalLine = ViewBindings.findChildViewById(view, viewId);
                            if (horizontalLine != null) {
                                viewId = R.id.ivContact;
                                ImageView ivContact = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (ivContact != null) {
                                    viewId = R.id.setButton;
                                    AppCompatButton btnSet = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
                                    if (btnSet != null) {
                                        viewId = R.id.speedDialTextView;
                                        TextView rlTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (rlTitle != null) {
                                            viewId = R.id.verticalLine;
                                            View verticalLine = ViewBindings.findChildViewById(view, viewId);
                                            if (verticalLine != null) {


                                                this.dialogBinding = new ContactDialogBinding((ConstraintLayout) view, btnCancel, nameInput, horizontalLine, ivContact, btnSet, rlTitle, verticalLine);


                                                Dialog currentDialog = this.dialog;
                                                if (currentDialog != null) {
                                                    currentDialog.setContentView(this.dialogBinding.getRootView());
                                                }

                                                Dialog windowDialog = this.dialog;
                                                if (windowDialog != null) {
                                                    Window window = windowDialog.getWindow();
                                                    if (window != null) {
                                                        WindowManager.LayoutParams wlp = window.getAttributes();
                                                        // In WindowManager terms, 80 is Gravity.BOTTOM, -1
                                                        // is MATCH_PARENT and -2 is WRAP_CONTENT. The dialog
                                                        // therefore spans the width, fits its content and
                                                        // sits at the bottom, and with bottom gravity y
                                                        // raises it 50 pixels above the bottom edge.
                                                        wlp.gravity = 80;
                                                        wlp.width = -1;
                                                        wlp.height = -2;
                                                        wlp.y = 50;
                                                        window.setAttributes(wlp);
                                                        // A transparent window background leaves only what
                                                        // the inflated layout draws visible.
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                        window.setWindowAnimations(R.style.BottomDialogAnimation);
                                                        int paddingHorizontal;
                                                        // Screens at least 600dp wide give the decor view
                                                        // the larger _40sdp side padding; narrower screens
                                                        // get _5sdp. This keeps the full-width dialog away
                                                        // from the edges on wide screens.
                                                        if (this.context.getResources().getConfiguration().screenWidthDp >= 600) {
                                                            paddingHorizontal = this.context.getResources().getDimensionPixelSize(R.dimen._40sdp);
                                                        } else {
                                                            paddingHorizontal = this.context.getResources().getDimensionPixelSize(R.dimen._5sdp);
                                                        }

                                                        View decorView = window.getDecorView();
                                                        decorView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
                                                    }
                                                }

                                                ContactDialogBinding binding = this.dialogBinding;
                                                if (binding != null) {
                                                    // Config fields land on views whose names differ.
                                                    // The title goes to messageText, the message becomes
                                                    // the input hint, the negative text goes to
                                                    // confirmButton and the positive text goes to
                                                    // the set button (the binding's cancelButton).
                                                    String message = config.getTitle();
                                                    binding.messageText.setText(message);
                                                    String hint = config.getMessage();
                                                    EditText input = binding.nameInput;
                                                    input.setHint(hint);
                                                    String negative = config.getNegativeButtonText();
                                                    binding.confirmButton.setText(negative);
                                                    String positive = config.getPositiveButtonText();
                                                    TextView positiveView = binding.cancelButton;
                                                    positiveView.setText(positive);
                                                    // The colour is optional, and null leaves the colour
                                                    // the layout gives the button.
                                                    Number colorResNumber = config.getPositiveButtonTextColorRes();
                                                    if (colorResNumber != null) {
                                                        int colorRes = colorResNumber.intValue();

                                                        // getColor throws Resources.NotFoundException for an
                                                        // unknown resource id. The catch keeps the existing
                                                        // colour so the dialog still opens.
                                                        try {
                                                            positiveView.setTextColor(this.context.getColor(colorRes));
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                    String prefillNumber = config.getPrefillNumber();
                                                    if (prefillNumber != null) {
                                                        input.setText(prefillNumber);
                                                        // The cursor is placed after the prefilled text. For
                                                        // example, the prefill "123" sets the selection at
                                                        // 3, so typing continues at the end.
                                                        input.setSelection(prefillNumber.length());
                                                    }
                                                }

                                                ContactDialogBinding listenerBinding = this.dialogBinding;
                                                if (listenerBinding != null) {

                                                    // The negative button's listener is given this
                                                    // dialog and the config.
                                                    ClickDispatcher negativeClickListener = new ClickDispatcher(21, this, config);
                                                    listenerBinding.confirmButton.setOnClickListener(negativeClickListener);
                                                    // The positive button's listener gets the binding,
                                                    // this dialog and the config, the same three values
                                                    // that submitNumber takes.
                                                    View.OnClickListener positiveClickListener = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.ClickDispatcher(listenerBinding, this, config, 3);
                                                    listenerBinding.cancelButton.setOnClickListener(positiveClickListener);
                                                    // The avatar image's listener is given only the
                                                    // config.
                                                    ClickListener tap = new ClickListener(config, 15);
                                                    listenerBinding.avatarImage.setOnClickListener(tap);
                                                }

                                                windowDialog = this.dialog;
                                                if (windowDialog != null) {
                                                    // The dialog is shown last, once content, window
                                                    // attributes and listeners are all in place.
                                                    windowDialog.show();
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a required child is absent from bottom_sheet_speed_dial.
                String missingId = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }

        // Reached when the stored context is not an Activity or its layout inflater is null.
        throw new IllegalStateException("Context must be an Activity");
    }

    /**
     * The binding arrives as a parameter instead of being read from dialogBinding, so the call to
     * dismiss below does not affect the input that has already been read.
     */
    public static final void submitNumber(ContactDialogBinding binding, SpeedDialDialog speedDialDialog, DialogConfig config) {
        Editable text = binding.nameInput.getText();
        String input;
        String phoneNumber;
        // Null text falls back to an empty string, and whitespace is trimmed from both ends. For
        // example, "  12 " submits "12", while an entry made only of spaces counts as empty.
        if (text == null || (input = text.toString()) == null
                || (phoneNumber = StringsKt.trim((CharSequence) input).toString()) == null) {
            phoneNumber = "";
        }
        if (phoneNumber.length() > 0) {
            // Dismissing before the callback runs means that a callback which calls show3 again
            // keeps its new dialog open, rather than having it closed straight afterwards.
            speedDialDialog.dismiss();
            Function1 onPositiveClick = config.getOnPositiveClick();
            if (onPositiveClick != null) {
                onPositiveClick.invoke(phoneNumber);
            }
        } else {
            // An empty entry only shows a short toast and leaves the dialog open for another try.
            Toast.makeText(speedDialDialog.context, R.string.contact_enter_phone_number_string, android.widget.Toast.LENGTH_SHORT).show();
        }

    }
}
