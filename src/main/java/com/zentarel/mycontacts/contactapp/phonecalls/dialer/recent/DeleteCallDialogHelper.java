/*
 * Asks the user to confirm before one call-history entry is deleted. It builds an
 * AlertDialogConfig from string resources and shows it through a DialogPresenter created for the
 * same context. The item and the caller's listener are both given to an ActionRunner, so the
 * dialog itself never deletes anything. The deletion is left to the listener.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ActionRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCallDialogHelper {
    private final Context context;
    private final DialogPresenter confirmationDialog;

    public DeleteCallDialogHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // One presenter is created per helper and reused by every showDeleteConfirmation call.
        this.confirmationDialog = new DialogPresenter(context);
    }

    public final void showDeleteConfirmation(CallItem callItem, ItemClickListener onConfirm) {
        Intrinsics.checkNotNullParameter(callItem, "callItem");
        // Passes 1 as the format argument, so the message always describes a single entry.
        String message = this.context.getString(R.string.contact_delete_from_your_call_history, 1);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String title = this.context.getString(R.string.contact_delete_call_history_string);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String positive = this.context.getString(R.string.contact_delete_string);
        Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
        String negative = this.context.getString(R.string.contact_cancel_string);
        Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
        // Arguments go in the order title, message, positive label, negative label, then the text
        // colour resource. The ActionRunner built with id 9 holds both onConfirm and callItem, so
        // confirming acts on this exact item.
        this.confirmationDialog.show(new AlertDialogConfig(title, message, positive, negative, Integer.valueOf(R.color.contact_delete_text_color), new ActionRunner(9, onConfirm, callItem), new ValueProvider(7)));
    }
}
