/*
 * Adapts a SwipeCallController action to a Kotlin one-argument function, so the slide listener can
 * fire accept, reject or snap-back the same way, chosen by actionId.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SlideCallback implements Function1 {
    public final int actionId;
    public final SwipeCallController controller;

    public SlideCallback(SwipeCallController swipeCallController, int i) {
        this.actionId = i;
        this.controller = swipeCallController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the Float argument, the card Y to return to; a null argument would throw here.
        float fl = (float) ((Float) obj);
        switch (this.actionId) {
            case 0:
                SwipeCallController.onAcceptSwipe(this.controller, fl);
                return Unit.INSTANCE;
            case 1:
                SwipeCallController.onRejectSwipe(this.controller, fl);
                return Unit.INSTANCE;
            // Any id other than 0 or 1 only snaps the card back, with no call action.
            default:
                this.controller.animateSnapBack(fl);
                return Unit.INSTANCE;
        }
    }
}
