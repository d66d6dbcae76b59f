package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.MotionEvent;
import android.view.View;

// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gesture.TouchEventHandler; (dead case 3 only)
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LottieOverlayDialog;
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.touch.TouchHandlerKt; (dead default case only)

/**
 * Touch listener that forwards events to one of several targets,
 * selected by {@code kind}.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // kind decides both how target is cast and what is returned. Kinds 0, 2 and 3 always
        // return false so the event stays unconsumed, while kind 1 and the default return the
        // delegate's answer.
        switch (this.kind) {

            case 0:
                CallLogPopupMenu.handleTouch((CallLogPopupMenu) this.target, motionEvent);
                return false;

            case 1:
                // dead case: no caller builds this kind (only kinds 0 and 2 are constructed)
                /*
                return RecentFragment.handleTouch((RecentFragment) this.target, view, motionEvent);
                */
                throw new IllegalStateException("kind 1");

            case 2:
                ((LottieOverlayDialog) this.target).dismiss();
                return false;

            case 3:
                // dead case: no caller builds this kind (only kinds 0 and 2 are constructed)
                /*
                TouchEventHandler.handleEvent((TouchEventHandler) this.target, motionEvent);
                return false;
                */
                throw new IllegalStateException("kind 3");

            default:
                // dead case: no caller builds this kind (only kinds 0 and 2 are constructed)
                /*
                return TouchHandlerKt.handleTouch((TouchHandlerKt) this.target, view, motionEvent);
                */
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    public final int kind;

    /**
     * The cast happens only on touch, so kind must be paired with the matching target when the
     * listener is built.
     */
    public PopupTouchListener(Object obj, int i) {

        this.kind = i;
        this.target = obj;
    }

}
