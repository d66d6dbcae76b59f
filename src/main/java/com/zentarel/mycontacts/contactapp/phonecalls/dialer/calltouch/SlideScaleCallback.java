/*
 * Adapts a SwipeAnswerController to a Kotlin one-argument function, routing a float value to one
 * of its slide handlers by action code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlideScaleCallback implements Function1 {
    public final int action;
    public final SwipeAnswerController controller;

    public SlideScaleCallback(SwipeAnswerController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 and 1 pick acceptSlide and rejectSlide, and any other code calls animateBack; the
        // argument must be a Float, or the cast throws ClassCastException.
        switch(this.action) {
            case 0:
                SwipeAnswerController.acceptSlide(this.controller, (Float)value);
                break;
            case 1:
                SwipeAnswerController.rejectSlide(this.controller, (Float)value);
                break;
            default:
                this.controller.animateBack((Float)value);
        }

        return Unit.INSTANCE;
    }
}
