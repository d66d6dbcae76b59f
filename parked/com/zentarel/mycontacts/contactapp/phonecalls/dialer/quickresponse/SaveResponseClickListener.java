/*
 * Click handler for the save button of a response-editing dialog. It captures what the activity's
 * save routine needs when the dialog is built. On click it passes the text field, both mode flags,
 * the original response, the list position and the dialog to QuickResponseActivity.addResponse in
 * one call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class SaveResponseClickListener implements View.OnClickListener {
    public final QuickResponseActivity activity;
    public final boolean addMode;
    public final Dialog dialog;
    public final EditText editText;
    public final int position;
    public final String response;
    public final boolean closeOnSave;

    public SaveResponseClickListener(QuickResponseActivity quickResponseActivity, EditText editText, boolean addMode, boolean closeOnSave, String str, int i, Dialog dialog) {
        this.activity = quickResponseActivity;
        this.editText = editText;
        this.addMode = addMode;
        this.closeOnSave = closeOnSave;
        this.response = str;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        EditText editText = this.editText;
        String str = this.response;
        // The EditText itself is passed rather than its text, so addResponse can read whatever was
        // typed up to the click, not a value fixed when the listener was made.
        QuickResponseActivity.addResponse(this.activity, editText, this.addMode, this.closeOnSave, str, this.position, dialog);
    }
}
