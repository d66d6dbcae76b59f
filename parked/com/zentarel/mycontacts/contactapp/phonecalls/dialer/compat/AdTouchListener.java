/*
 * Forwards touch events to static InMobiAdActivity handlers bound to one activity: kind 0, 1 or 2
 * selects a, b or c and any other kind d, each given the activity, view and event, and the boolean
 * returned reports whether the touch was consumed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    // Selects which InMobiAdActivity handler receives the touch event.
    public final int kind;
    public final InMobiAdActivity target;

    public AdTouchListener(InMobiAdActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return InMobiAdActivity.a(this.target, view, event);
            case 1:
                return InMobiAdActivity.b(this.target, view, event);
            case 2:
                return InMobiAdActivity.c(this.target, view, event);
            default:
                return InMobiAdActivity.d(this.target, view, event);
        }
    }
}
