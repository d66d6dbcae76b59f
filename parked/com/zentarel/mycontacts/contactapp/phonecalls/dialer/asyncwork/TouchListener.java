/*
 * Routes touch events to one of four static Q5 handlers, passing the stored Q5 target, the view
 * and the event. The handler's boolean result is returned as the consumed flag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q5;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Q5 target;

    public TouchListener(Q5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kind 0 goes to Q5.d, 1 to Q5.a, 2 to Q5.b, and any other value to Q5.c.
        switch (this.kind) {
            case 0:
                return Q5.d(this.target, view, event);
            case 1:
                return Q5.a(this.target, view, event);
            case 2:
                return Q5.b(this.target, view, event);
            default:
                return Q5.c(this.target, view, event);
        }
    }
}
