/*
 * Holds no state beyond its kind: onTouch forwards the view and event to Nh.a for kind 0 or wc.a
 * otherwise and returns that result, which tells Android whether the touch was consumed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Nh;
import com.inmobi.media.wc;

public final class ViewTouchListener implements View.OnTouchListener {
    // Selects which touch handler processes the event.
    public final int kind;

    public ViewTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return Nh.a(view, motionEvent);
            default:
                return wc.a(view, motionEvent);
        }
    }
}
