/*
 * Routes a dialog button click to a static handler fixed by kind: kinds 0 to 2 cast the stored
 * target to JsResult for Kh.b, Kh.c or Kh.a, and any other kind hands it to
 * DialogHandler.handleDialogClick.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Kh;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    // 0 to 2: JavaScript dialog buttons; otherwise: delegated to DialogHandler.
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind, so a mismatch shows only as a
     * ClassCastException when a button is clicked.
     */
    public final Object target;

    public JsResultClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int result) {
        switch (this.kind) {
            case 0:
                Kh.b((JsResult) this.target, dialog, result);
                break;
            case 1:
                Kh.c((JsResult) this.target, dialog, result);
                break;
            case 2:
                Kh.a((JsResult) this.target, dialog, result);
                break;
            default:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.DialogHandler.handleDialogClick((com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.DialogHandler) this.target, dialog, result);
                break;
        }
    }
}
