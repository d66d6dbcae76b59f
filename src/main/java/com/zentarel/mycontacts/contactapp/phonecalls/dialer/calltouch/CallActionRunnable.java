/*
 * Binds a CallButtonsController and an action code into a Runnable that SlideTouchListener2 runs
 * once a button has been slid far enough.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch;

public final class CallActionRunnable implements Runnable {
    public final int action;
    public final CallButtonsController controller;

    public CallActionRunnable(CallButtonsController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // 0 accepts; any other code, including the 1 the controller passes for reject, rejects.
        switch(this.action) {
            case 0:
                CallButtonsController.acceptCall(this.controller);
                break;
            default:
                CallButtonsController.rejectCall(this.controller);
        }

    }
}
