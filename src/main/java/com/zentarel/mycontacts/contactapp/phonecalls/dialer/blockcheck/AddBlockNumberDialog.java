/*
 * Shows a bottom-anchored dialog where the user types a phone number to block, or asks the host to
 * open a contact picker, and passes each chosen number and name to the onBlockNumber callback. A
 * typed number is trimmed and normalized, then a contact name is looked up, and a confirmation
 * dialog must be accepted before the number is blocked. Numbers from a picker result go straight
 * to the callback with no confirmation. The dialog and its view binding exist only between
 * showDialog and dismissDialog, so confirmBlock must read the input before the dialog is
 * dismissed. The static handlers take the instance as a parameter and are called from click
 * listeners built in showDialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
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
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.InputTextWatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.BlockConfirmListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogActionsBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat.BackDispatcherHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactInfo;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.telephony.PhoneNumberUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.ArrayList;

public final class AddBlockNumberDialog {
    private static final int REQUEST_SELECT_CONTACTS = 1001;
    private final Activity context;
    private final BlockedContactsUtil constant;
    /**
     * Receives (number, contact name). It is called from onBlockClicked and once per usable number
     * in handleContactsResult.
     */
    private final Function2 onBlockNumber;
    /**
     * Asks the host activity to start contact selection. The result comes back through
     * handleContactsResult.
     */
    private final Function0 onContactSelectionRequest;
    /**
     * Non-null only while the input dialog is shown. dismissDialog sets it back to null.
     */
    private Dialog dialog;
    /**
     * Holds the input dialog's views and follows the same lifetime as dialog. confirmBlock treats
     * a null binding the same as empty input.
     */
    private DialogActionsBinding dialogBinding;
    /**
     * Created in showDialog and not cleared by dismissDialog, so confirmBlock can still show the
     * confirmation after closing the input dialog.
     */
    private DialogPresenter confirmationDialog;

    /**
     * Takes a BlockActivity and a TaskRunner but keeps them only as Activity and Function0.
     */
    public AddBlockNumberDialog(BlockActivity context, BlockedContactsUtil blockedNumberRepository, Function2 onBlockNumber, TaskRunner onContactSelectionRequest) {
        this.context = context;
        this.constant = blockedNumberRepository;
        this.onBlockNumber = onBlockNumber;
        this.onContactSelectionRequest = onContactSelectionRequest;
    }

    /**
     * Only records the click; closing the dialog is not done here.
     */
    public static void onCancelClicked(AddBlockNumberDialog addBlockNumberDialog) {
        BlockedContactsUtil.logItemClick(addBlockNumberDialog.context, "block_number", "cancel");
    }

    /**
     * Validates the typed number, resolves a display name, then shows the block confirmation and
     * closes the input dialog.
     */
    public static void confirmBlock(AddBlockNumberDialog addBlockNumberDialog) {
        Editable text;
        DialogActionsBinding dialogActionsBinding = addBlockNumberDialog.dialogBinding;
        // If the dialog was already dismissed the binding is null, which lands in the empty-input
        // toast below.
        String string = (dialogActionsBinding == null || (text = dialogActionsBinding.inputField.getText()) == null) ? null : StringsKt.trim((CharSequence) text.toString()).toString();
        if (string == null || string.length() == 0) {
            Activity activity = addBlockNumberDialog.context;
            String enterNumberMessage = activity.getString(R.string.contact_enter_phone_number_string);
            Toast.makeText(activity, enterNumberMessage, 0).show();
            return;
        }
        // normalizeNumber keeps dialable characters, so an input of "--" becomes "" and gets the
        // invalid-format message rather than the empty-input one.
        String normalizedNumber = PhoneNumberUtils.normalizeNumber(string);
        if (normalizedNumber.length() == 0) {
            Activity activity2 = addBlockNumberDialog.context;
            String invalidNumberMessage = activity2.getString(R.string.contact_invalid_phone_number_format_string);
            Toast.makeText(activity2, invalidNumberMessage, 0).show();
            return;
        }
        // Used in the confirmation and block callback whenever no lookup returns a non-empty name.
        String contactName = "Unknown";
        // Retry the lookup with the number normalized again, then with separators stripped; failures keep "Unknown".
        lookup: {
            try {
                String lookupContactName = BlockedContactsUtil.lookupContactName(addBlockNumberDialog.context, normalizedNumber);
                if (lookupContactName == null || lookupContactName.length() == 0) {
                    // The second lookup runs only when normalizing again changes the string.
                    String renormalizedNumber = PhoneNumberUtils.normalizeNumber(normalizedNumber);
                    if (!renormalizedNumber.equals(normalizedNumber)) {
                        lookupContactName = BlockedContactsUtil.lookupContactName(addBlockNumberDialog.context, renormalizedNumber);
                        if (lookupContactName != null && lookupContactName.length() != 0) {
                            contactName = lookupContactName;
                            break lookup;
                        }
                    }
                    // Removes spaces, dashes and parentheses. This lookup is tried only when the
                    // stripped string differs from the normalized number.
                    String strippedNumber = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(normalizedNumber, " ", "", false), "-", "", false), "(", "", false), ")", "", false);
                    if (!strippedNumber.equals(normalizedNumber)) {
                        String lookupContactName2 = BlockedContactsUtil.lookupContactName(addBlockNumberDialog.context, strippedNumber);
                        if (lookupContactName2 != null && lookupContactName2.length() != 0) {
                            contactName = lookupContactName2;
                        }
                    }
                } else {
                    contactName = lookupContactName;
                }
            } catch (Exception unused) {
            }
        }
        String title = addBlockNumberDialog.context.getString(R.string.contact_block_contact);
        String message = addBlockNumberDialog.context.getString(R.string.contact_you_will_no_longer_receive_calls_from_this_contact_string);
        String positiveText = addBlockNumberDialog.context.getString(R.string.contact_block_string);
        String negativeText = addBlockNumberDialog.context.getString(R.string.contact_cancel_string);
        Integer colorRes = R.color.colorApp;
        // Captures the normalized number and the resolved name for the confirmation's positive
        // action, because the binding is gone once the input dialog closes below.
        BlockConfirmListener blockConfirmListener = new BlockConfirmListener(addBlockNumberDialog, normalizedNumber, contactName);
        TaskRunner onDismiss = new TaskRunner(addBlockNumberDialog, 16);
        AlertDialogConfig alertDialogConfig = new AlertDialogConfig(title, message, positiveText, negativeText, colorRes, blockConfirmListener, onDismiss);
        // Null if showDialog never ran; in that case no confirmation appears, yet the input dialog
        // is still dismissed.
        DialogPresenter dialogPresenter = addBlockNumberDialog.confirmationDialog;
        if (dialogPresenter != null) {
            dialogPresenter.show(alertDialogConfig);
        }
        // Runs after show(), so the confirmation stays while the input dialog and its binding are
        // released.
        addBlockNumberDialog.dismissDialog();
    }

    /**
     * Records the click, asks the host for contact selection, then closes this dialog so the
     * picker is not covered.
     */
    public static void onSelectContactClicked(AddBlockNumberDialog addBlockNumberDialog) {
        BlockedContactsUtil.logItemClick(addBlockNumberDialog.context, "block_number", "select_contact");
        addBlockNumberDialog.onContactSelectionRequest.invoke();
        addBlockNumberDialog.dismissDialog();
    }

    /**
     * Blocks first, then records the click. The number and name come from whatever the
     * confirmation listener captured.
     */
    public static void onBlockClicked(AddBlockNumberDialog addBlockNumberDialog, String str, String str2) {
        addBlockNumberDialog.onBlockNumber.invoke(str, str2);
        BlockedContactsUtil.logItemClick(addBlockNumberDialog.context, "block_number", "block");
    }

    /**
     * Can be called when nothing is shown; it just resets both fields. showDialog relies on this
     * to discard a previous dialog.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        this.dialogBinding = null;
    }

    /**
     * On API 33+ the contact list is read through BackDispatcherHelper; older versions read the
     * "extra_selected_contacts" serializable extra. Any non-ArrayList value means nothing is
     * blocked.
     */
    public final void handleContactsResult(Intent intent) {
        ArrayList<ContactInfo> list;
        if (Build.VERSION.SDK_INT >= 33) {
            list = (ArrayList) BackDispatcherHelper.getSelectedContacts(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_selected_contacts");
            list = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
        }
        if (list != null) {
            // Every phone number of every contact is normalized and blocked under that contact's
            // name. For example, numbers "+1 (555) 010-0000" and "--" give one callback with
            // "+15550100000", and the second is skipped as empty.
            for (ContactInfo contactInfo : list) {
                for (String str : contactInfo.getPhoneNumbers()) {
                    String normalizedNumber = PhoneNumberUtils.normalizeNumber(str);
                    if (normalizedNumber.length() > 0) {
                        this.onBlockNumber.invoke(normalizedNumber, contactInfo.getName());
                    }
                }
            }
        }
    }

    public final void showDialog() {
        // Ensures only one input dialog exists, even if showDialog is called twice.
        dismissDialog();
        this.dialog = new Dialog(this.context, R.style.NormalDialog);
        LayoutInflater layoutInflater = this.context.getLayoutInflater();
        if (layoutInflater == null) {
            throw new IllegalStateException("Context must be an Activity");
        }
        // Ends up holding the ID of the first missing view, which the exception at the end names.
        int i = R.id.ivPlus;
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_add_block_number, null, false);
        // Required views are checked in this order, and the first one missing jumps to the
        // NullPointerException below. blockTextView and buttonLinearLayout are checked but not
        // stored in the binding.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.blockImageView);
        if (appCompatButton != null) {
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.blockTextView)) != null) {
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.buttonLinearLayout)) != null) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cancelImageView);
                    if (appCompatButton2 != null) {
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etPhoneNumber);
                        if (editText != null) {
                            View horizontalLine = ViewBindings.findChildViewById(inflate, R.id.horizontalLine);
                            if (horizontalLine != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlus);
                                if (imageView != null) {
                                    View verticalLine = ViewBindings.findChildViewById(inflate, R.id.verticalLine);
                                    if (verticalLine != null) {
                                        this.dialogBinding = new DialogActionsBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, editText, horizontalLine, imageView, verticalLine);
                                        Dialog dialog = this.dialog;
                                        if (dialog != null) {
                                            dialog.setContentView(this.dialogBinding.getRootView());
                                        }
                                        // A new presenter is made on each show, replacing the one
                                        // confirmBlock will use.
                                        this.confirmationDialog = new DialogPresenter(this.context);
                                        Dialog dialog2 = this.dialog;
                                        if (dialog2 != null) {
                                            Window window = dialog2.getWindow();
                                            if (window != null) {
                                                WindowManager.LayoutParams attributes = window.getAttributes();
                                                // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT width, -2
                                                // is WRAP_CONTENT height, and y lifts the dialog 50
                                                // px above the bottom edge.
                                                attributes.gravity = 80;
                                                attributes.width = -1;
                                                attributes.height = -2;
                                                attributes.y = 50;
                                                window.setAttributes(attributes);
                                                // Removes the default window background so only the
                                                // inflated layout is drawn.
                                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                                window.setWindowAnimations(R.style.BottomDialogAnimation);
                                                // Screens at least 600 dp wide get the larger _40sdp
                                                // side padding, and narrower screens get _5sdp.
                                                int dimensionPixelSize = this.context.getResources().getConfiguration().screenWidthDp >= 600 ? this.context.getResources().getDimensionPixelSize(R.dimen._40sdp) : this.context.getResources().getDimensionPixelSize(R.dimen._5sdp);
                                                window.getDecorView().setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                                            }
                                        }
                                        DialogActionsBinding dialogActionsBinding = this.dialogBinding;
                                        if (dialogActionsBinding != null) {
                                            // Listener codes 0, 1 and 2 are bound to the positive
                                            // button, the negative button and the icon
                                            // respectively.
                                            RecentCallClickListener recentCallClickListener = new RecentCallClickListener(this, 0);
                                            dialogActionsBinding.positiveButton.setOnClickListener(recentCallClickListener);
                                            RecentCallClickListener recentCallClickListener2 = new RecentCallClickListener(this, 1);
                                            dialogActionsBinding.negativeButton.setOnClickListener(recentCallClickListener2);
                                            RecentCallClickListener recentCallClickListener3 = new RecentCallClickListener(this, 2);
                                            dialogActionsBinding.icon.setOnClickListener(recentCallClickListener3);
                                            EditText inputField = dialogActionsBinding.inputField;
                                            // When isDefaultAccountSet is true, the field is
                                            // forced right-to-left (TEXT_DIRECTION_RTL is 4,
                                            // LAYOUT_DIRECTION_RTL is 1).
                                            if (AvatarKt.isDefaultAccountSet(this.context)) {
                                                inputField.setTextDirection(4);
                                                inputField.setLayoutDirection(1);
                                            }
                                            InputTextWatcher inputTextWatcher = new InputTextWatcher(inputField, 1);
                                            inputField.addTextChangedListener(inputTextWatcher);
                                        }
                                        Dialog dialog3 = this.dialog;
                                        if (dialog3 != null) {
                                            dialog3.show();
                                        }
                                        return;
                                    }
                                    i = R.id.verticalLine;
                                }
                            } else {
                                i = R.id.horizontalLine;
                            }
                        } else {
                            i = R.id.etPhoneNumber;
                        }
                    } else {
                        i = R.id.cancelImageView;
                    }
                } else {
                    i = R.id.buttonLinearLayout;
                }
            } else {
                i = R.id.blockTextView;
            }
        } else {
            i = R.id.blockImageView;
        }
        // getResourceName gives the full "package:id/name" form for the missing view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
