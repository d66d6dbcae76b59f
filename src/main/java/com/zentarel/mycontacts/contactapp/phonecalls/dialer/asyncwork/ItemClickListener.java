package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ConfirmCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
/* library copy (InMobi): not in the build
import com.inmobi.media.Kh;
*/

public final class ItemClickListener implements DialogInterface.OnClickListener {
    // 0 and 1: geolocation prompt buttons; otherwise: SIM selection dialog.
    public final int kind;
    public final Object obj;
    public final Object obj2;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            // library copy (InMobi): not in the build; no caller builds this kind
            /*
            case 0:
                // For kinds 0 and 1, obj must be a GeolocationPermissions.Callback and obj2 a
                // String, or the casts throw. These cases do not dismiss the dialog here.
                Kh.a((GeolocationPermissions.Callback) this.obj, (String) this.obj2, dialogInterface, which);
                break;
            case 1:
                Kh.b((GeolocationPermissions.Callback) this.obj, (String) this.obj2, dialogInterface, which);
                break;
            */
            case 0:
            case 1:
                throw new IllegalStateException("kind " + this.kind);
            default:
                // In this branch, obj must be an Activity and obj2 a ConfirmCallback, or the casts
                // throw ClassCastException.
                Activity activitySimData = (Activity) this.obj;
                ConfirmCallback callback = (ConfirmCallback) this.obj2;
                // A which of 0 or 1 logs and fires the matching SIM callback. 2 only logs the
                // cancel. Any other value neither logs nor calls back.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2)
                            BlockedContactsUtil.logClickAction(activitySimData, "SelectSIMCancel");
                    } else {
                        BlockedContactsUtil.logClickAction(activitySimData, "Sim2");
                        callback.onReject();
                    }
                } else {
                    BlockedContactsUtil.logClickAction(activitySimData, "Sim1");
                    callback.onAccept();
                }
                // Dismissed for every which value, including ones no branch handles.
                dialogInterface.dismiss();
                break;
        }
    }
}
