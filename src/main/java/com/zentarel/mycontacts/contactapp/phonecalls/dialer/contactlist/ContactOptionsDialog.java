/*
 * Builds and shows a small popup with two choices, display contacts and settings, inflated from a
 * layout and wrapped in a padded FrameLayout. show dismisses any dialog it already holds and binds
 * the two columns to DialogButtonListener instances tagged 0 and 1. It then pins the window to a
 * top corner chosen by layout direction and shows it. The static click handlers log an analytics
 * event, dismiss and clear the dialog, and then run the matching optional callback from the
 * DialogConfig. At most one dialog is held, in the dialog field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.TwoColumnBinding;
import kotlin.jvm.functions.Function0;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class ContactOptionsDialog {
    private final Activity context;
    private Dialog dialog;
    /**
     * Replaced on each successful show; it wraps the inflated root and its two clickable columns.
     */
    private TwoColumnBinding binding;

    public ContactOptionsDialog(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Both llDisplayContact and llSetting must exist in the inflated layout. If either is missing,
     * show throws NullPointerException naming that id, after a new Dialog has already been created
     * but not shown.
     */
    public final void show(DialogConfig config) {
        // Dismisses the earlier popup first, so repeated calls do not leave an older one on
        // screen.
        Dialog existingDialog = this.dialog;
        if (existingDialog != null) {
            existingDialog.dismiss();
        }

        this.dialog = null;
        this.dialog = new Dialog(this.context);
        // Inflated without a parent; it is attached only by the addView call on the FrameLayout
        // wrapper further down.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_contact_more_options, null, false);
        // id of the view to report if one of the required children is missing
        int missingId = R.id.llDisplayContact;
        LinearLayout displayContactLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDisplayContact);
        if (displayContactLayout != null) {
            // missingId moves forward before each lookup, so the exception below names the first
            // child that was not found.
            missingId = R.id.llSetting;
            LinearLayout settingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSetting);
            if (settingLayout != null) {
                this.binding = new TwoColumnBinding((LinearLayout) view, displayContactLayout, settingLayout);
                int margin = this.context.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                FrameLayout contentView = new FrameLayout(this.context);
                // -2 is WRAP_CONTENT for width and height; the same margin is applied again as
                // padding.
                FrameLayout.MarginLayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.setMargins(margin, margin, margin, margin);
                contentView.setLayoutParams(params);
                contentView.setPadding(margin, margin, margin, margin);
                TwoColumnBinding rootBinding = this.binding;
                contentView.addView(rootBinding != null ? rootBinding.getRootView() : null);
                Dialog currentDialog = this.dialog;
                if (currentDialog != null) {
                    currentDialog.setContentView(contentView);
                }

                TwoColumnBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    // Each column gets its own listener carrying the config and an index (0 for
                    // the left column, 1 for the right), so one listener class serves both.
                    currentBinding.leftColumn.setOnClickListener(new DialogButtonListener(this, config, 0));
                }

                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.rightColumn.setOnClickListener(new DialogButtonListener(this, config, 1));
                }

                Dialog shownDialog = this.dialog;
                if (shownDialog != null) {
                    Window win = shownDialog.getWindow();
                    if (win != null) {
                        WindowManager.LayoutParams lp = win.getAttributes();
                        Context ctx = this.context;
                        // Layout direction 1 is right-to-left.
                        boolean isRtl = ctx.getResources().getConfiguration().getLayoutDirection() == 1;
                        // TOP|START for right-to-left layouts, TOP|END otherwise
                        lp.gravity = isRtl ? 8388659 : 8388661;
                        // WRAP_CONTENT on both axes makes the window fit the popup instead of
                        // filling the screen.
                        lp.width = -2;
                        lp.height = -2;
                        win.setAttributes(lp);
                        win.setBackgroundDrawableResource(17170445);
                    }
                }

                shownDialog = this.dialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
                return;
            }
        }
        // Reached only when a required child is missing; the message uses the resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs the event with an empty Bundle, closes the popup and then runs onDisplayContacts, so
     * the callback runs with no popup showing. A null callback just closes the popup.
     */
    public static void onDisplayContactClick(ContactOptionsDialog optionsDialog, DialogConfig config) {
        Context activity = optionsDialog.context;
        // take(…, 40) keeps at most 40 characters, the event-name length limit in Firebase
        // Analytics. This name is shorter, so it passes unchanged.
        String eventName = StringsKt.take("contact_click_diplaycontact", 40);
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.logEvent(eventName, params);
        Dialog currentDialog = optionsDialog.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        // Clearing the field leaves nothing for a later show to dismiss.
        optionsDialog.dialog = null;
        Function0 onDisplayContacts = config.getOnDisplayContacts();
        if (onDisplayContacts != null) {
            onDisplayContacts.invoke();
        }

    }

    /**
     * Same order as onDisplayContactClick, with its own event name and the onSettings callback.
     */
    public static void onSettingClick(ContactOptionsDialog optionsDialog, DialogConfig config) {
        Context activity = optionsDialog.context;
        String eventName = StringsKt.take("contact_click_setting", 40);
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.logEvent(eventName, params);
        Dialog currentDialog = optionsDialog.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        optionsDialog.dialog = null;
        Function0 onSettings = config.getOnSettings();
        if (onSettings != null) {
            onSettings.invoke();
        }

    }
}
