/*
 * Routes a click to one of three ImportExportActivity actions chosen by the kind fixed at
 * construction: 0 opens the VCF picker, 1 starts the export, and any other value asks the
 * activity's view model to load contacts.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity;

public final class ImportExportClickListener implements View.OnClickListener {
    public final ImportExportActivity activity;
    public final int kind;

    public ImportExportClickListener(ImportExportActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The kind is not checked when the listener is built, so any value other than 0 or 1, such
        // as 7, reaches the default branch and reloads contacts.
        switch (this.kind) {
            case 0:
                ImportExportActivity.openVcfPicker(this.activity);
                break;
            case 1:
                ImportExportActivity.startExport(this.activity);
                break;
            default:
                ImportExportActivity importExportActivity = activity;

                int requestCode = ImportExportActivity.REQUEST_CODE;
                importExportActivity.getViewModel().loadContacts();
        }

    }
}
