package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog listing contact sources for the display options; blockchange.ActionClickListener
 * dismisses it once a source is chosen. No file builds one yet.
 */
public class DisplayOptionsDialog extends Dialog {
    public DisplayOptionsDialog(Context context) {
        super(context);
    }
}
