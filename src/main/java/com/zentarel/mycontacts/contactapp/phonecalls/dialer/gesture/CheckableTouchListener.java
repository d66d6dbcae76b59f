/*
 * Touch listener that forwards events to a GestureDetector only while the touched view is checked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

/**
 * Only handles touches if the view is checked.
 */
public final class CheckableTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableTouchListener(final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // v must implement Checkable, or this cast throws; returning false for an unchecked view
        // leaves the event unconsumed for other handlers.
        if (!((Checkable) v).isChecked()) {
            return false;
        }
        return gestureDetector.onTouchEvent(event);
    }
}
