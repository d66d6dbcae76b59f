/*
 * Turns stream events (opening, a server close, incoming headers and outgoing responses) into task
 * objects and passes each to the dispatcher instead of acting on them directly. A close goes to
 * StreamTask kind 0, which reads the public stream field back from this handler. Outgoing
 * responses are numbered by a running counter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages.ResponseMessage;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.Headers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecord;

public final class StreamEventHandler {
    private final GuardedDispatcher dispatcher;
    public final Http2Stream stream;

    /**
     * Number of responses sent so far; it starts at 0, so the first response is tagged 1.
     */
    private int responseCount;

    public StreamEventHandler(Http2Stream stream, GuardedDispatcher dispatcher) {
        this.stream = stream;
        this.responseCount = 0;
        this.dispatcher = dispatcher;
    }

    public final void onOpen() {
        GuardedDispatcher guardedDispatcher = this.dispatcher;
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ObserverTask observerTask = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.ObserverTask(this, 6);
        guardedDispatcher.dispatch(observerTask);
    }

    public final void onClose(ConnectionRecord connectionRecord) {
        this.dispatcher.dispatch(new StreamTask(0, this, connectionRecord));
    }

    public final void onMessage(Headers headers) {
        this.dispatcher.dispatch(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.SwitchRunnable(29, this, headers));
    }

    public final void sendResponse(ResponseMessage responseMessage) {
        // The counter is only stored after dispatch returns, so a dispatch that throws leaves the
        // count unchanged and the next response reuses the same number.
        int i = this.responseCount + 1;
        this.dispatcher.dispatch(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.CallbackTask(this, i, responseMessage, 10));
        this.responseCount = i;
    }
}
