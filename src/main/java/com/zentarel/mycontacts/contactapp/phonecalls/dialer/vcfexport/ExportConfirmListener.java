/*
 * Click handler for the export dialog's confirm button. It stores the input field, suggested file
 * name, item list, host activity, dialog and exporter given at construction, and on click passes
 * all six to ContactExportManager.confirmExport.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ExportConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText inputField;
    public final String fileName;
    public final ArrayList items;
    public final AppCompatActivity hostActivity;
    public final ContactExportManager exporter;

    public ExportConfirmListener(EditText editText, String str, ArrayList listContactExportItem, AppCompatActivity appCompatActivity, AlertDialog alertDialog, ContactExportManager contactExportManager) {
        this.inputField = editText;
        this.fileName = str;
        this.items = listContactExportItem;
        this.hostActivity = appCompatActivity;
        this.dialog = alertDialog;
        this.exporter = contactExportManager;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialogInterface = this.dialog;
        EditText editText = this.inputField;
        ArrayList arrayList = this.items;
        AppCompatActivity componentActivity = this.hostActivity;
        // The clicked View is ignored, so the result depends only on the values captured at
        // construction. The argument order differs from the constructor's, with the dialog passed
        // fifth.
        ContactExportManager.confirmExport(editText, this.fileName, arrayList, componentActivity, dialogInterface, this.exporter);
    }
}
