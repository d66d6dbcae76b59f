/*
 * Click listener that forwards the click, its PreferenceUtil and its Context to one of four
 * mireTix handlers. The handler is picked by a mode fixed at construction, so one class serves
 * several views.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;
import android.view.View;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int mode;
    public final PreferenceUtil preferenceUtil;
    public final Context context;

    public PreferenceClickListener(PreferenceUtil preferenceUtil, Context context, int mode) {
        this.mode = mode;
        this.preferenceUtil = preferenceUtil;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 2 each have their own handler; any other value, including negatives, uses
        // SJowARcXwM.
        switch (mode) {
            case 0:
                mireTix.cWbN6pumKk(this.preferenceUtil, this.context, view);
                return;
            case 1:
                mireTix.DxDJysLV5r(this.preferenceUtil, this.context, view);
                return;
            case 2:
                mireTix.OooO0OO(this.preferenceUtil, this.context, view);
                return;
            default:
                mireTix.SJowARcXwM(this.preferenceUtil, this.context, view);
                return;
        }

    }


}
